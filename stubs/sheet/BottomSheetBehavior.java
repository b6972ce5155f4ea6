package sheet;

import java.util.ArrayList;

/**
 * Material's BottomSheetBehavior with its callback list as the merged BottomSheetDialog insets
 * listener (in ads.launcher.DispatchAdapter) reaches it (private in the library).
 */
public class BottomSheetBehavior<V extends android.view.View> extends com.google.android.material.bottomsheet.BottomSheetBehavior<V> {
    public final ArrayList callbacks = new ArrayList();
}
