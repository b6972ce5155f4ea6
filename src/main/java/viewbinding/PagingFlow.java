package viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the app-bar ad (layout layout_tab_bar_ad, kind 14): the frame the AdView goes into and the
 * placeholder banner shown when no ad is there (also read as placeholderAd).
 */
public final class PagingFlow implements ViewBinding {
    public final View root;
    public final View adFrame;
    public final View placeholderBanner;

    public PagingFlow(View root, View adFrame, View placeholderBanner, int kind) {
        this.root = root;
        this.adFrame = adFrame;
        this.placeholderBanner = placeholderBanner;
    }

    public View getPlaceholderAd() {
        return placeholderBanner;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
