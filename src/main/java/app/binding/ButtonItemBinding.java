/*
 * Holds the views of one row layout, a root view, a Material button and two text views, so callers
 * reach them as fields instead of looking them up. getRoot hands back whichever view was passed in
 * as root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonItemBinding implements ViewBinding {
    
    public final View root;
    
    
    public final MaterialButton button;
    
    public final TextView firstText;
    public final TextView secondText;
    
    
    public ButtonItemBinding(
     View root,
     MaterialButton button,
     TextView firstText,
     TextView secondText) {
        this.root=root;
        this.button = button;
        this.firstText = firstText;
        this.secondText = secondText;
    }
    

    @Override
    public View getRoot() {
        return root;
    }
}
