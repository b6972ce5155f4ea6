package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class ResultsPanelBinding implements androidx.viewbinding.ViewBinding {
    public final ScrollView scrollView;
    public final LinearLayout contentLayout;
    public final MaterialButton actionButton;
    public final View divider;
    public final TextView scoreText;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView timeText;
    public final TextView titleText;
    public final TextView wordCountText;

    /**
     * The first two parameters are both ScrollViews and six later ones are TextViews, so a swapped
     * argument still compiles. Pass views in this order, which differs from the field order.
     */
    public ResultsPanelBinding(
            ScrollView rootView,
            ScrollView scrollView,
            LinearLayout contentLayout,
            MaterialButton actionButton,
            View divider,
            TextView titleText,
            TextView subtitleText,
            TextView scoreText,
            TextView timeText,
            TextView wordCountText,
            TextView statusText) {
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.divider = divider;
        // titleText is the sixth argument, although it is the ninth field.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.scoreText = scoreText;
        this.timeText = timeText;
        this.wordCountText = wordCountText;
        this.statusText = statusText;
    }
}
