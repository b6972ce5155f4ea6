package app.data;

import com.melnetec.poetrymagnets.data.entity.CanvasLayer;

import java.util.List;

import app.poem.PoemWordListsKt;
import kotlinx.coroutines.GlobalScope;
import coroutines.CoroutineLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * R8 lambda group, by kind. 10: a poem reset's snackbar went away without undo: its layers, only
 * marked deleted so far, are deleted for good.
 */
public final class ListCallback implements Function0<Unit> {
    public final int kind;
    public final List layers;

    public ListCallback(int kind, List layers) {
        this.kind = kind;
        this.layers = layers;
    }

    @Override
    public Unit invoke() {
        List<CanvasLayer> gone = (List<CanvasLayer>) layers;
        CoroutineLauncher.launch(GlobalScope.INSTANCE, null, (scope, continuation) -> PoemWordListsKt.deleteLayers(gone, (kotlin.coroutines.Continuation) continuation), 3);
        return Unit.INSTANCE;
    }
}
