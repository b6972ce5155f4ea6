package androidx.lifecycle;

/**
 * Lifecycle helpers under a made-up name: getLifecycleScope = LifecycleOwner.lifecycleScope;
 * LOCK = the lock the inlined viewModelScope lookup holds while it registers its scope;
 * map = Transformations.map.
 */
public final class LifecycleSupport {
    public static final Object LOCK = new Object();

    private LifecycleSupport() {
    }

    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LiveData map(LiveData source, kotlin.jvm.functions.Function1 transform) {
        return Transformations.map(source, transform);
    }
}
