/*
 * Binds an image row: inflate inflates the row layout without attaching it, looks up an image view
 * and a text view under the root LinearLayout, and builds the binding. A missing child ends in a
 * NullPointerException naming that child's resource id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.z1_2;

import androidx.viewbinding.ViewBinding;

public final class ImageItemBinding implements ViewBinding {
    
    public final ImageView imageView;
    
    
    public final LinearLayout container;
    
    
    public final TextView textView;
    
    /**
     * The two constructors take the same three views in different argument orders; both make the
     * container the root.
     */
    public ImageItemBinding( ImageView imageView, LinearLayout container,  TextView textView) {
        this.imageView = imageView;
        this.container = container;
        this.textView = textView;
        this.listItemRoot = container;
    }

    public ImageItemBinding(ImageView imageView, TextView textView, LinearLayout container) {
        this.imageView = imageView;
        this.textView = textView;
        this.container = container;
        this.listItemRoot = container;
    }

    // Inflates the layout and looks up its required child views by resource id.
    public static ImageItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        
        
        // attachToRoot is false, so parent only supplies layout parameters and the caller must add
        // the returned root to it.
        View rootView = inflater.inflate(2131492943, parent, false);
        
        int id;
        // Each failed lookup records its id and breaks out of this labeled block to the throw
        // below; only a full success returns from inside it.
        missingId: {

            ImageView imageView = (ImageView) z1_2.n(rootView, 2131296633);
            // The image view is checked first, so when both children are missing the message names
            // the image view's id.
            if (imageView == null) {
                id = 2131296633;
                break missingId;
            }
            

            // The container is the inflated root itself, so it needs no lookup, but the cast
            // throws ClassCastException if the root is not a LinearLayout.
            LinearLayout container = (LinearLayout) rootView;

            TextView textView = (TextView) z1_2.n(rootView, 2131296637);
            if (textView == null) {
                id = 2131296637;
                break missingId;
            }
            return new ImageItemBinding(imageView, container, textView);
        }
        // getResourceName turns the numeric id into its resource name so the message says which
        // view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    

    /** The row's root view: the container itself. */
    public final LinearLayout listItemRoot;

    @Override
    public View getRoot() {
        return listItemRoot;
    }
}
