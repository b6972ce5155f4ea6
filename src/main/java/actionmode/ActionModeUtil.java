package actionmode;

import com.google.android.material.appbar.MaterialToolbar;
import com.melnetec.poetrymagnets.activity.MainActivity;

import ui.ToolbarState;

/** MainActivity's selection mode over its main and action-mode toolbars (the state is ui.ToolbarState). */
public final class ActionModeUtil extends ToolbarState {
    public ActionModeUtil(MainActivity activity, MaterialToolbar mainToolbar, MaterialToolbar actionModeToolbar) {
        super(activity, mainToolbar, actionModeToolbar);
    }
}
