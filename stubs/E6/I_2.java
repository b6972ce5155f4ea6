package E6;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Obfuscated kotlinx.coroutines.Dispatchers (c = IO): hands on to it. */
public final class I_2 {
    private I_2() {
    }

    public static final CoroutineDispatcher c = Dispatchers.getIO();
}
