/*
 * Builds a vertical product card by inflating its layout into itself and keeping the five inner
 * views in a Binding. Callers fill the title, subtitle, price and footer through getBinding() and
 * the feature lines through setFeatures. The two-argument constructor passes mask 4, in which bit
 * 2 is clear, so attributes from XML are kept; a mask such as 6 would drop them.
 */
package productinfo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnetec.poetrymagnets.R;

import java.util.List;

/** A product card (layout view_unit_product_info): title, subtitle, one line per feature, price and footer. */
public final class UnitProductInfo extends LinearLayout {
    /** The card's views. */
    public static final class Binding {
        public final TextView titleText;
        public final TextView subtitleText;
        public final LinearLayout featuresLayout;
        public final TextView priceView;
        public final TextView footerView;

        Binding(TextView titleText, TextView subtitleText, LinearLayout featuresLayout, TextView priceView, TextView footerView) {
            this.titleText = titleText;
            this.subtitleText = subtitleText;
            this.featuresLayout = featuresLayout;
            this.priceView = priceView;
            this.footerView = footerView;
        }
    }

    private final Binding binding;

    public UnitProductInfo(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    /** Bit 2 of mask drops the attribute set. */
    public UnitProductInfo(Context context, AttributeSet attrs, int mask, int unused) {
        super(context, (mask & 2) != 0 ? null : attrs, 0);
        setOrientation(VERTICAL);
        // The layout has to be attached to this card before the findViewById calls below, because
        // the views only exist as children once inflation has added them.
        LayoutInflater.from(context).inflate(R.layout.view_unit_product_info, this, true);
        binding = new Binding((TextView) findViewById(R.id.product_info_title), (TextView) findViewById(R.id.product_info_subtitle),
                (LinearLayout) findViewById(R.id.product_info_features), (TextView) findViewById(R.id.product_info_price),
                (TextView) findViewById(R.id.product_info_footer));
    }

    public Binding getBinding() {
        return binding;
    }

    /** One "✓ feature" line per entry, in order. */
    public void setFeatures(List<String> features) {
        // Clearing first makes each call replace the earlier feature lines instead of adding to
        // them, and an empty list leaves the section empty.
        binding.featuresLayout.removeAllViews();
        for (String feature : features) {
            TextView line = new TextView(getContext());
            line.setText("\u2713 " + feature);
            binding.featuresLayout.addView(line);
        }
    }
}
