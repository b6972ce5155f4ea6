package app.binding;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import ui.ItemSelectionState;

/**
 * Views of one checkable row. All fields are final and set once, in the constructor.
 */
public final class CheckableItemBinding implements ItemSelectionState {
    
    public final CheckBox checkBox;
    
    
    public final LinearLayout container;
    
    
    public final TextView textView;
    
    public CheckableItemBinding(
     CheckBox checkBox,
     LinearLayout container,
     TextView textView) {
        this.checkBox = checkBox;
        this.container = container;
        this.textView = textView;
    }
}
