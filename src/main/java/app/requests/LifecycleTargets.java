package app.requests;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

/**
 * Forwards each lifecycle event to weakly held targets, iterating the list from
 * Util.getSnapshot and not the live set. A collected target simply receives no more
 * events.
 */
public final class LifecycleTargets implements LifecycleListener {
    public final Set targets = Collections.newSetFromMap(new WeakHashMap());

    @Override
    public final void onStart() {
        for (LifecycleListener callback : (ArrayList<LifecycleListener>) Util.getSnapshot(this.targets)) {
            callback.onStart();
        }
    }

    @Override
    public final void onStop() {
        for (LifecycleListener callback : (ArrayList<LifecycleListener>) Util.getSnapshot(this.targets)) {
            callback.onStop();
        }
    }

    @Override
    public final void onDestroy() {
        for (LifecycleListener callback : (ArrayList<LifecycleListener>) Util.getSnapshot(this.targets)) {
            callback.onDestroy();
        }
    }
}
