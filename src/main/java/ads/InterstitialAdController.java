package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ads.launcher.MultiDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the interstitial ad and its pacing (BaseFragment.showInterstitialAd decides when to show it, or the
 * house ad instead): intervalMillis between interstitials, nextDelayMillis after a house ad, and an ad expires
 * adLifetimeMillis after loading. enabled is true while an interstitial is on screen, so none starts on top of it.
 */
public class InterstitialAdController {
    public static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    public final Activity activity;
    public final long intervalMillis;
    public final long nextDelayMillis;
    public final long adLifetimeMillis = 60L * 60L * 1000L;
    public final MutableStateFlow<Boolean> enabled = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public InterstitialAd loadedAd;
    public long loadedAtMillis;
    /** Told true once a shown interstitial is closed. */
    public Function1<Boolean, Unit> pendingCallback;
    private boolean loading;

    public InterstitialAdController(Activity activity, long intervalMillis, long nextDelayMillis) {
        this.activity = activity;
        this.intervalMillis = intervalMillis;
        this.nextDelayMillis = nextDelayMillis;
    }

    /** Asks for an interstitial unless one is loaded or loading. */
    public void load() {
        if (loadedAd != null || loading) {
            return;
        }
        loading = true;
        InterstitialAd.load(activity, AD_UNIT_ID, new AdRequest(new MultiDelegate(11)), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                loading = false;
                loadedAd = ad;
                loadedAtMillis = System.currentTimeMillis();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                loading = false;
                loadedAd = null;
            }
        });
    }

    /** Drops the current ad (shown or expired) and asks for the next. */
    public void reset() {
        loadedAd = null;
        load();
    }

    /** A shown interstitial was closed: the caller goes on, and the next ad is fetched. */
    public void onAdClosed() {
        enabled.setValue(Boolean.FALSE);
        Function1<Boolean, Unit> callback = pendingCallback;
        pendingCallback = null;
        reset();
        if (callback != null) {
            callback.invoke(Boolean.TRUE);
        }
    }
}
