/*
 * inflate builds layout fragment_app_info and hands it to bind. bind passes the root ScrollView as
 * both rootView and scrollView and looks up nine child views by id. getRoot returns rootView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import com.melnetec.poetrymagnets.R;

/** View binding of the About screen (layout fragment_app_info; the root is the scroll view). */
public final class ResultsPanelBinding implements androidx.viewbinding.ViewBinding {
    private final ScrollView rootView;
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
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.scoreText = scoreText;
        this.timeText = timeText;
        this.wordCountText = wordCountText;
        this.statusText = statusText;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static ResultsPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached makes inflate return the inflated ScrollView that bind needs. Asked
        // to attach, inflate would return parent instead.
        View root = inflater.inflate(R.layout.fragment_app_info, parent, false);
        if (attachToParent) {
            // Attaching by hand only when asked; this needs a non-null parent, while the detached
            // inflate above uses parent only for layout parameters.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ResultsPanelBinding bind(View root) {
        ScrollView scrollView = (ScrollView) root;
        // Views map by position. actionButton and divider come from app_info_premium_button and
        // its divider. The text views come as follows: titleText from app_info_issues,
        // subtitleText from app_info_description, scoreText from app_info_rate, timeText from
        // app_info_version, wordCountText from app_info_instructions, and statusText from
        // app_info_storage.
        return new ResultsPanelBinding(scrollView, scrollView,
                root.findViewById(R.id.app_info_content),
                root.findViewById(R.id.app_info_premium_button),
                root.findViewById(R.id.app_info_premium_button_divider),
                root.findViewById(R.id.app_info_issues),
                root.findViewById(R.id.app_info_description),
                root.findViewById(R.id.app_info_rate),
                root.findViewById(R.id.app_info_version),
                root.findViewById(R.id.app_info_instructions),
                root.findViewById(R.id.app_info_storage));
    }
}
