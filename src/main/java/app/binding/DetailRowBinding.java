/*
 * Holds the views of one detail row as fields: a LinearLayout, two text views, a Material button
 * and a footer text. The constructor only stores them.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class DetailRowBinding implements ViewBinding {
    
    public final LinearLayout layout;
    
    
    public final TextView textView;
    
    
    public final TextView valueView;
    
    
    public final MaterialButton button;
    
    public final TextView footerView;
    
    public DetailRowBinding(LinearLayout layout, TextView textView, TextView valueView, MaterialButton button, TextView footerView) {
        this.layout = layout;
        this.textView = textView;
        this.valueView = valueView;
        this.button = button;
        this.footerView = footerView;
    }
    

    @Override
    public android.view.View getRoot() {
        // The LinearLayout field is the root reported to callers.
        return layout;
    }
}
