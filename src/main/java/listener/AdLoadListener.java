package listener;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.melnetec.library.ads.AppBarAd;

import analytics.Analytics;
import utils.ErrorUtils;

/**
 * The app-bar banner's ad listener (kind 0): a loaded ad replaces the placeholder in the ad frame; when no ad
 * loads, the frame is hidden and the placeholder (the upgrade offer) shows in its place.
 */
public final class AdLoadListener extends AdListener {
    private final AppBarAd appBarAd;
    private final int kind;
    private final AdView adView;

    public AdLoadListener(AppBarAd appBarAd, int kind, AdView adView) {
        this.appBarAd = appBarAd;
        this.kind = kind;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        ViewGroup frame = (ViewGroup) appBarAd.getBinding().adFrame;
        if (adView.getParent() == null) {
            frame.removeAllViews();
            frame.addView(adView);
        }
        ErrorUtils.hideView(appBarAd.getBinding().placeholderBanner);
        ErrorUtils.showView(frame);
        appBarAd.getOnAdUpdatedCallback().invoke();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Analytics.getInstance().logEvent("banner_ad_failed_to_load", null);
        ErrorUtils.hideView(appBarAd.getBinding().adFrame);
        View placeholder = appBarAd.getBinding().placeholderBanner;
        ErrorUtils.showView(placeholder);
        appBarAd.getOnAdUpdatedCallback().invoke();
    }
}
