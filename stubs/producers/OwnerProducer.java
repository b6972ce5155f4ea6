package producers;

import kotlin.jvm.functions.Function0;

/**
 * Made-up name of fragment-ktx's viewModels() owner-producer lambdas (an R8 lambda group): kind 8
 * answers the fragment itself ({ this }), kind 9 answers what the wrapped producer answers
 * ({ ownerProducer() }).
 */
public final class OwnerProducer implements Function0<Object> {
    public final int kind;
    public final Object target;

    public OwnerProducer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        if (kind == 9) {
            return ((Function0<?>) target).invoke();
        }
        return target;
    }
}
