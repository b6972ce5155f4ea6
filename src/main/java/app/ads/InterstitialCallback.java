/*
 * Logs an "interstitial_ad_closed" analytics event with no parameters each time a shown
 * interstitial closes; InterstitialAdScheduler invokes it before the controller's own close
 * handling runs.
 */
package app.ads;

import ads.InterstitialAdController;
import analytics.Analytics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Runs when a shown interstitial closes (kind 7: records it). */
public final class InterstitialCallback implements Function1<InterstitialAdController, Unit> {
    private final int kind;

    public InterstitialCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(InterstitialAdController controller) {
        Analytics.getInstance().logEvent("interstitial_ad_closed", null);
        return Unit.INSTANCE;
    }
}
