package mainactivity;

import com.melnetec.library.ads.AppBarAd;
import com.melnetec.poetrymagnets.activity.MainActivity;

import adsmode.AdsMode;
import app.ui.main.MobileAdsInitCoroutine;
import kotlin.jvm.functions.Function2;

/**
 * The first ad setup of an activity (MainActivity.setUpAds runs it once, off the main thread): lets the banner
 * request ads, initializes Mobile Ads, then applies the ad mode on the UI thread (MobileAdsInitCoroutine's body).
 */
public final class InitialAdsSetupTask implements Function2<Object, Object, Object> {
    private final MainActivity activity;
    private final AdsMode adsMode;

    public InitialAdsSetupTask(MainActivity activity, AdsMode adsMode, Object completion) {
        this.activity = activity;
        this.adsMode = adsMode;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // From here on Mobile Ads is initialized (or initializing), so the banner may request its ad;
        // set before the UI work is posted, which then sees it.
        ((AppBarAd) activity.getBinding().B).setAreMobileAdsInitialized(true);
        return new MobileAdsInitCoroutine(activity, adsMode, null).invoke(scope, continuation);
    }
}
