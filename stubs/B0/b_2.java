package B0;

import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationBarView;
import com.melnetec.poetrymagnets.activity.MainActivity;

/**
 * Obfuscated R8 lambda group: kind 0 = the NavigationBarView item listener of
 * NavigationUI.setupWithNavController (onNavDestinationSelected); kind 8 = MainActivity's notification
 * permission result, handed to its current permission callback.
 */
public final class b_2 implements NavigationBarView.OnItemSelectedListener, ActivityResultCallback<Object> {
    private final Object target;

    public b_2(int kind, Object target) {
        this.target = target;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return NavigationUI.onNavDestinationSelected(item, (NavController) target);
    }

    @Override
    public void onActivityResult(Object result) {
        ((MainActivity) target).permissionCallback.invoke(result);
    }
}
