/*
 * Returns a fragment's arguments Bundle when invoked, and fails fast if there is none. Kind 0
 * reads them from an ImportWordsFragment, and any other kind reads them from a PoemFragment.
 */
package app.ui;

import android.os.Bundle;

import com.melnetec.poetrymagnets.view.BaseFragment;
import com.melnetec.poetrymagnets.view.importwords.ImportWordsFragment;
import com.melnetec.poetrymagnets.view.poem.PoemFragment;

import functions.CoroutineAction;

public final class FragmentArgumentsProvider implements CoroutineAction {

    /**
     * Every value except 0, including negatives, takes the PoemFragment branch.
     */
    public final int kind;

    public final BaseFragment fragment;

    public FragmentArgumentsProvider(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Bundle b = ((ImportWordsFragment) fragment).getArguments();
                if (b != null) {
                    return b;
                } else {
                    // The message includes the fragment's toString so the failing screen can be
                    // identified.
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
            }
            default: {
                // If kind is not 0 and the fragment is not a PoemFragment, this cast throws
                // ClassCastException before the null check is reached.
                Bundle b = ((PoemFragment) fragment).getArguments();
                if (b != null) {
                    return b;
                } else {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }

            }

        }
    }

}
