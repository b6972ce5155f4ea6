/*
 * A zero-argument function with two behaviors picked by index. OkioStorage builds index 0 as the
 * initializer of its dataStore lazy value, which checks producePath's result and transforms it.
 * Any other index removes the z.p() string of that value from OkioStorage.activePaths.
 */
package app.storage;

import Y6.s_2;

import ads.launcher.B_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProducePathLambda extends Lambda implements Function0 {
    public final int index;
    public final OkioStorage storage;

    public ProducePathLambda(OkioStorage okioStorage, int i) {
        super(0);
        this.index = i;
        this.storage = okioStorage;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Resolves the produced path, which has to be absolute, to its canonical form.
                OkioStorage okioStorage = this.storage;
                s_2 path = (s_2) okioStorage.producePath.a();
                // A -1 from Z6.c_2.a is the only rejection; every other result goes on to the
                // transform below.
                if (Z6.c_2.a(path) == -1) {
                    throw new IllegalStateException(("OkioStorage requires absolute paths, but did not get an absolute path from producePath = " + okioStorage.producePath + ", instead got " + path).toString());
                }
                return k5.b_2.t(path.z.p(), true);
            default:
                // Drops this storage's canonical path from the shared set of active paths.
                final B_2 lock = OkioStorage.activeLock;
                synchronized (lock) {
                    OkioStorage okioStorage2 = this.storage;
                    // Reading dataStore runs case 0 first if it has not been computed yet, so that
                    // case's IllegalStateException can surface here while activeLock is held.
                    OkioStorage.activePaths.remove(((s_2) okioStorage2.dataStore.getValue()).z.p());
                }
                return Unit.INSTANCE;
        }
    }
}
