package app.poem;

import com.melnetec.poetrymagnets.data.entity.CanvasLayer;

import java.util.Comparator;

/** Orders a poem's layers for showing them: ORIGINAL is the stacking order (z), then the order of adding (id). */
public final class LayerComparator implements Comparator<CanvasLayer> {
    public static final LayerComparator ORIGINAL = new LayerComparator();

    private LayerComparator() {
    }

    @Override
    public int compare(CanvasLayer a, CanvasLayer b) {
        int byZ = Integer.compare(a.z, b.z);
        return byZ != 0 ? byZ : Long.compare(a.id, b.id);
    }
}
