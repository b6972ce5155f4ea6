package androidx.lifecycle;

/**
 * Lifecycle helpers under a made-up name: getLifecycleScope = LifecycleOwner.lifecycleScope;
 * LOCK = the lock the inlined viewModelScope lookup holds while it registers its scope.
 */
public final class LifecycleSupport {
    public static final Object LOCK = new Object();

    private LifecycleSupport() {
    }

    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
