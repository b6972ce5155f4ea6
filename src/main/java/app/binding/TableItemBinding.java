/*
 * Holds the views of one table row as fields: an image, a title, a divider, a LinearLayout, a
 * value text, a TableLayout and a footer text. The constructor only stores them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TableItemBinding implements ViewBinding {
    
    
    public final ImageView imageView;
    
    
    public final TextView titleView;
    
    
    public final View divider;
    
    public final LinearLayout layout;
    
    
    public final TextView valueView;
    
    
    public final TableLayout tableLayout;
    
    
    public final TextView footerView;
    
    public TableItemBinding(
     ImageView imageView, 
     TextView titleView, 
     View divider, 
     LinearLayout layout, 
     TextView valueView, 
     TableLayout tableLayout, 
     TextView footerView) {
     
        this.imageView = imageView;
        this.titleView = titleView;
        this.divider = divider;
        this.layout = layout;
        this.valueView = valueView;
        this.tableLayout = tableLayout;
        this.footerView = footerView;
    }
    

    @Override
    public View getRoot() {
        // getRoot reports the LinearLayout field, not the TableLayout, as the row's root.
        return layout;
    }
}
