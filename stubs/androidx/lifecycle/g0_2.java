package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;

/**
 * R8-merged lifecycle helpers, as the decompiled code calls them: b = createSavedStateHandle(extras),
 * i = Transformations.switchMap (whose result is a MediatorLiveData), e = LifecycleOwner.lifecycleScope.
 */
public final class g0_2 {
    private g0_2() {
    }

    public static SavedStateHandle b(CreationExtras extras) {
        return SavedStateHandleSupport.createSavedStateHandle(extras);
    }

    public static MediatorLiveData i(LiveData source, Function1 transform) {
        return (MediatorLiveData) Transformations.switchMap(source, transform);
    }

    public static LifecycleCoroutineScope e(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
