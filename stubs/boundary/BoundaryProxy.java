package boundary;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/**
 * androidx.webkit's BoundaryInterfaceReflectionUtil.castToSuppLibClass (webkit is not served here):
 * create(iface, handler) = a proxy of the boundary interface over the handler, null for a null handler.
 */
public final class BoundaryProxy {
    private BoundaryProxy() {
    }

    public static <T> T create(Class<T> boundaryInterface, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return boundaryInterface.cast(Proxy.newProxyInstance(BoundaryProxy.class.getClassLoader(),
                new Class<?>[] {boundaryInterface}, handler));
    }
}
