package databinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of fragment_garranor, the poem list: the layout is the one RecyclerView. */
public final class FragmentPoemListBinding implements ViewBinding {
    private final RecyclerView rootView;

    public FragmentPoemListBinding(RecyclerView rootView) {
        this.rootView = rootView;
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }
}
