/*
 * Wraps the RecyclerView of layout fragment_word_lists, which is both the stored root and what
 * getRoot returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melnetec.poetrymagnets.R;

public final class MagnetListBinding implements androidx.viewbinding.ViewBinding {
    public final RecyclerView root;

    public MagnetListBinding(RecyclerView root) {
        this.root = root;
    }

    @Override
    public RecyclerView getRoot() {
        return root;
    }

    /** The word lists screen's list (layout fragment_word_lists). */
    public static MagnetListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view that inflate returns is cast to RecyclerView, so this throws ClassCastException
        // when that view is not one.
        return new MagnetListBinding((RecyclerView) inflater.inflate(R.layout.fragment_word_lists, parent, attachToParent));
    }
}
