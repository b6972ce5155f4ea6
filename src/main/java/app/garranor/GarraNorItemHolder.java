package app.garranor;

import M0.r0_2;

import analytics.Analytics;

import app.binding.ImageItemBinding;
import app.magnets.AppPrefs;
import app.ui.items.ListItemClickHandler;

import com.melnetec.poetrymagnets.data.entity.Canvas2;
import com.melnetec.poetrymagnets.view.garranor.GarraNorFragment;

/**
 * A row of the poem list (CalendarMonthAdapter kind 1, layout item_poem): the poem's title, and an
 * image button that opens the row's popup menu (ListItemClickHandler kind 11). Tapping the row opens
 * the poem.
 */
public final class GarraNorItemHolder extends r0_2 {
    public final ImageItemBinding binding;
    public final GarraNorFragment fragment;
    // Set by the adapter when the row is bound; null until then.
    public Canvas2 canvas;

    public GarraNorItemHolder(ImageItemBinding binding, GarraNorFragment fragment) {
        super(binding.container);
        this.binding = binding;
        this.fragment = fragment;
        binding.imageView.setOnClickListener(new ListItemClickHandler(11, this));
        binding.container.setOnClickListener(view -> openPoem());
    }

    /**
     * As the row menu's view item does: the poem becomes the current canvas, then the rating prompt
     * may show before the poem screen opens.
     */
    private void openPoem() {
        Canvas2 poem = this.canvas;
        if (poem == null) {
            return;
        }
        Analytics.getInstance().logEvent("poem_list_view_poem", null);
        AppPrefs.setCurrentCanvasId(poem.id);
        fragment.showRatingPromptThen(new GarraNorAction(fragment, 2));
    }
}
