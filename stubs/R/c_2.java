package R;

import androidx.core.os.CancellationSignal;

/**
 * Obfuscated androidx.core.os.CancellationSignal.OnCancelListener, as the decompiled code implements it:
 * d() = onCancel(); the real callback is forwarded to d().
 */
public interface c_2 extends CancellationSignal.OnCancelListener {
    void d();

    @Override
    default void onCancel() {
        d();
    }
}
