package F4;

import i4.a_2;
import i4.g_2;
import i4.n_2;

/**
 * Obfuscated R8 lambda group (z = which lambda), as the decompiled code builds it. 6 and 7: the
 * SuccessContinuations of Remote Config setDefaultsAsync and fetch, result -> Tasks.forResult(null).
 * 27: the app's completion listener on fetchAndActivate; its body is not in the decompiled source, so
 * it does nothing here (with the Remote Config stand-in only the defaults apply). 15-17 and others are
 * firebase-common user-agent extractors, read by their caller through z.
 */
public final class l_2 implements g_2, a_2 {
    public final int z;

    public l_2(int z) {
        this.z = z;
    }

    @Override
    public n_2 k(Object result) {
        return n_2.forResult(null);
    }

    @Override
    public Object q(n_2 task) {
        return null;
    }
}
