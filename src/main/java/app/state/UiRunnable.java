package app.state;

import adsmode.AdsMode;
import app.ads.PickerEvent;
import com.melnetec.poetrymagnets.activity.MainActivity;

/** Runnable lambda (activity, kind 3, ad mode) run on the UI thread once Mobile Ads is set up: applies the ad mode. */
public final class UiRunnable implements Runnable {
    private final MainActivity activity;
    private final PickerEvent adsMode;

    public UiRunnable(MainActivity activity, int kind, PickerEvent adsMode) {
        this.activity = activity;
        this.adsMode = adsMode;
    }

    @Override
    public void run() {
        MainActivity.applyAdsMode(activity, (AdsMode) adsMode);
    }
}
