/*
 * A one-argument callback whose effect depends on kind. Kind 0 drops the fragment's cached popup
 * menu. Any other kind submits a new list to the fragment's adapter. If the adapter is missing,
 * j_2.k is called and the method then throws, so it never returns normally in that case.
 */
package wordlists;

import M0.I_2;

import com.melnetec.poetrymagnets.view.wordlists.WordListsFragment;

import kotlin.Unit;

import java.util.List;

import s6.l_2;

import t6.j_2;

import callbacks.ListCommitCallback;

public final class WordListsCallback
implements l_2 {
    public final int kind;
    public final WordListsFragment fragment;

    public WordListsCallback(WordListsFragment wordListsFragment, int kind) {
        this.kind = kind;
        this.fragment = wordListsFragment;
    }

    @Override
    public final Object h(Object object) {
        switch (this.kind) {
            default: {
                List list = (List)object;
                WordListsFragment wordListsFragment = this.fragment;
                j_2.f("this$0", wordListsFragment);
                I_2 zalsaRioListAdapter = wordListsFragment.zalsaRioListAdapter;
                if (zalsaRioListAdapter == null) {
                    j_2.k("zalsaRioListAdapter");
                    throw null;
                }
                // The current list is read before the submit, so the commit callback gets the old
                // and the new list for comparison.
                List currentList = zalsaRioListAdapter.d.f;
                j_2.e("getCurrentList(...)", currentList);
                I_2 zalsaRioListAdapter2 = wordListsFragment.zalsaRioListAdapter;
                if (zalsaRioListAdapter2 == null) {
                    j_2.k("zalsaRioListAdapter");
                    throw null;
                }
                // The list passed in replaces the adapter contents; ListCommitCallback also
                // receives the fragment and the value 3.
                zalsaRioListAdapter2.d.b(list, new ListCommitCallback(currentList, list, wordListsFragment, 3));
                return Unit.INSTANCE;
            }
            case 0: {
                WordListsFragment wordListsFragment = this.fragment;
                j_2.f("this$0", wordListsFragment);
                // With the cache cleared, the next options click in WordListsClickListener builds
                // a fresh menu.
                wordListsFragment.popupMenu = null;
                return Unit.INSTANCE;
            }
        }
    }
}
