package sheet;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Material's BottomSheetDialog with the internals the merged handler reaches (edgeToEdgeCallback, behavior, container). */
public class ViewPaddingHost extends BottomSheetDialog {
    public EdgeToEdgeCallback edgeToEdgeCallback;
    public BottomSheetBehavior behavior;
    public View container;

    public ViewPaddingHost(Context context) {
        super(context);
    }
}
