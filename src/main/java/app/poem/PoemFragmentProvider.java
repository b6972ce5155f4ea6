/*
 * A no-argument function that returns the PoemFragment it was built with. The variant selects a
 * branch, but both branches return that same fragment.
 */
package app.poem;

import com.melnetec.poetrymagnets.view.poem.PoemFragment;

import functions.CoroutineAction;
import runtime.Lambda;

public final class PoemFragmentProvider extends Lambda implements CoroutineAction {
    public final int switching_field;
    public final PoemFragment fragment;

    public PoemFragmentProvider(PoemFragment poemFragment, int variant) {
        super(0);
        this.switching_field = variant;
        this.fragment = poemFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return this.fragment;
            default:
                return this.fragment;
        }
    }
}
