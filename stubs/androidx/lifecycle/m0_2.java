package androidx.lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Obfuscated lambda of Transformations.switchMap (mediator, kind 0): sets each source value on the mediator. */
public final class m0_2 implements Function1<Object, Unit> {
    private final MediatorLiveData<Object> mediator;

    public m0_2(MediatorLiveData mediator, int kind) {
        this.mediator = mediator;
    }

    @Override
    public Unit invoke(Object value) {
        mediator.setValue(value);
        return Unit.INSTANCE;
    }
}
