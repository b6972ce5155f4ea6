/*
 * Binds a two-line text row whose root is a LinearLayout holding a title and a subtitle. inflate
 * inflates the layout and then looks up both texts, while bind does the same lookups on a root
 * that is already inflated. Both paths check the same two ids and throw a NullPointerException
 * naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.z1_2;

import androidx.viewbinding.ViewBinding;

public final class TextPairItemBinding implements ViewBinding {
    
    public final LinearLayout rootLayout;
    
    
    public final TextView titleView;
    public final TextView subtitleView;
    
    
    /**
     * The two constructors take the same views in different argument orders; both make rootLayout
     * the root.
     */
    public TextPairItemBinding(
     LinearLayout rootLayout,
     TextView titleView,
     TextView subtitleView) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.listItemRoot = rootLayout;
    }
    
    
    /**
     * Here the title comes before the root layout, so a call with swapped types picks the other
     * constructor.
     */
    public TextPairItemBinding(
     TextView titleView,
     LinearLayout rootLayout,
     TextView subtitleView) {
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.subtitleView = subtitleView;
        this.listItemRoot = rootLayout;
    }
    
    
    // Inflates the layout and looks up its required child views by resource id.
    public static TextPairItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the caller adds the
        // root itself.
        View rootView = inflater.inflate(2131492946, parent, false);
        
        int id;
        // A failed lookup stores its id and breaks to the throw after this block; only finding
        // both texts returns from inside it.
        missingId: {
            // The cast happens before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException before any missing-view check.
            LinearLayout rootLayout = (LinearLayout) rootView;

            TextView titleView = (TextView) z1_2.n(rootView, 2131296637);
            // The title is checked first, so if both texts are missing the message names the
            // title's id.
            if (titleView == null) {
                id = 2131296637;
                break missingId;
            }
            

            TextView subtitleView = (TextView) z1_2.n(rootView, 2131296646);
            if (subtitleView == null) {
                id = 2131296646;
                break missingId;
            }

            return new TextPairItemBinding(rootLayout, titleView, subtitleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    

    /** The row's root view: the root layout itself. */
    public final LinearLayout listItemRoot;

    /** Looks up the views of an already inflated row (the header layout has the same two texts). */
    public static TextPairItemBinding bind(View rootView) {
        // Unlike inflate, both lookups run before the null check, but the reported id follows the
        // same order: title first, then subtitle.
        TextView titleView = (TextView) z1_2.n(rootView, 2131296637);
        TextView subtitleView = (TextView) z1_2.n(rootView, 2131296646);
        if (titleView == null || subtitleView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(titleView == null ? 2131296637 : 2131296646));
        }
        // The cast assumes the given root is a LinearLayout; any other view type throws
        // ClassCastException.
        return new TextPairItemBinding((LinearLayout) rootView, titleView, subtitleView);
    }

    @Override
    public View getRoot() {
        return listItemRoot;
    }
}
