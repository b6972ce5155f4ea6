package c1;

import androidx.transition.Transition;

/**
 * Obfuscated androidx.transition.Transition, as the R8-merged cancel listener of FragmentTransitionSupport
 * (in app.billing.ActionHandler) calls it: d = cancel().
 */
public abstract class q_2 extends Transition {
    public final void d() {
        cancel();
    }
}
