package app.ads;

import com.melnetec.poetrymagnets.activity.MainActivity;

import ads.InterstitialAdController;

/**
 * The interstitial controller MainActivity keeps for a free user: interstitials at most every intervalMinutes;
 * after the house ad stands in for one, the next may come halfIntervalMinutes later. onClosed runs when a shown
 * interstitial closes.
 */
public final class InterstitialAdScheduler extends InterstitialAdController {
    private final InterstitialCallback onClosed;

    public InterstitialAdScheduler(MainActivity activity, int intervalMinutes, int halfIntervalMinutes, InterstitialCallback onClosed) {
        super(activity, intervalMinutes * 60_000L, halfIntervalMinutes * 60_000L);
        this.onClosed = onClosed;
    }

    @Override
    public void onAdClosed() {
        onClosed.invoke(this);
        super.onAdClosed();
    }
}
