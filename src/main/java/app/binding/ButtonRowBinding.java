/*
 * Holds the views of one button row as fields: a Material button, a text view, an image button, a
 * LinearLayout and a ConstraintLayout. The constructor only stores them, and nothing here looks
 * views up or inflates a layout.
 */
package app.binding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonRowBinding implements ViewBinding {
    
    public final MaterialButton button;
    
    
    public final TextView textView;
    
    public final ImageButton imageButton;
    public final LinearLayout layout;
    public final ConstraintLayout constraintLayout;
    
    public ButtonRowBinding(MaterialButton button, TextView textView, ImageButton imageButton, LinearLayout layout, ConstraintLayout constraintLayout) {
        this.button = button;
        this.textView = textView;
        this.imageButton = imageButton;
        this.layout = layout;
        this.constraintLayout = constraintLayout;
    }
    

    @Override
    public android.view.View getRoot() {
        // The ConstraintLayout is the root that getRoot reports, not the LinearLayout field, so
        // callers attaching this row to a parent get the ConstraintLayout.
        return constraintLayout;
    }
}
