package N0;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * R8 group of bound no-argument function references (kotlin.jvm.internal.FunctionReferenceImpl, e.g.
 * this::onUpgrade): invoke calls the named method of the owner class on the bound receiver. The last
 * constructor argument is the group's index and is not needed for that.
 */
public final class G_2 extends FunctionReferenceImpl implements Function0 {
    private final Class owner;

    public G_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int index) {
        super(arity, receiver, owner, name, signature, flags);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        try {
            Method method = find(owner, getName());
            method.setAccessible(true);
            method.invoke(getBoundReceiver());
            return Unit.INSTANCE;
        } catch (InvocationTargetException e) {
            throw G_2.<RuntimeException>rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No method " + getName() + "() in " + owner.getName(), e);
        }
    }

    private static Method find(Class type, String name) throws NoSuchMethodException {
        for (Class c = type; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredMethod(name);
            } catch (NoSuchMethodException ignored) {
                // look in the superclass
            }
        }
        throw new NoSuchMethodException(name);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
