package app.play.common;

import java.util.Collections;
import java.util.WeakHashMap;

/**
 * Abstract with no members, so only this static block runs, on class load.
 */
public abstract class WeakSetHolder {

    // The created set is not kept.
    static {
        Collections.newSetFromMap(new WeakHashMap<>());
    }
}
