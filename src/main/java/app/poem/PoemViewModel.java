/*
 * ViewModel for the poem canvas. It holds the current canvas with its layers and reaches storage
 * through the inherited repository. Each read or write is a suspending call that hands its
 * continuation to the data layer and returns either the result or the suspended marker. It starts
 * with a newly built CanvasWithLayers, so getCanvas has a value before any load.
 */
package app.poem;

import android.app.Application;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.magnet.sync.MagnetLayout;
import app.magnet.sync.SettingsRepository;
import app.poem.canvas.CanvasViewModel;
import collections.CollectionSizeOrDefault;
import com.melnetec.poetrymagnets.data.entity.Canvas2;
import com.melnetec.poetrymagnets.data.entity.CanvasLayer;
import com.melnetec.poetrymagnets.data.entity.CanvasWithLayers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import checks.NullChecks;
import k6.SuspendLambda;

public final class PoemViewModel extends CanvasViewModel {
    /**
     * Settings repository obtained from its factory for this application.
     */
    public final SettingsRepository repository2;
    public CanvasWithLayers state;

    public PoemViewModel(Application application) {
        super(application);
        NullChecks.checkNotNullParameter("application", application);
        this.repository2 = SettingsRepository.FACTORY.getRepository(application);
        this.state = new CanvasWithLayers();
    }

    @Override
    public final Canvas2 getCanvas() {
        return this.state.canvas;
    }

    /**
     * Copies every layer before the batch update instead of changing the caller's objects. An
     * empty list still reaches saveLayers.
     */
    public final Object updateWordPositions(List list, kotlin.coroutines.Continuation<? super Unit> suspendLambda) {
        MagnetLayout canvasRepository = this.repository;
        canvasRepository.getClass();
        ArrayList arrayList = new ArrayList(CollectionSizeOrDefault.collectionSizeOrDefault(list, 10));
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            CanvasLayer layer = (CanvasLayer) it2.next();
            // Each copy keeps the id, canvas id, position, z value, rotation and word, and passes
            // true as the final argument.
            arrayList.add(layer.copy(layer.id, layer.canvasId, layer.x, layer.y, layer.z, layer.rotation, layer.word, true));
        }
        Object objUpdateAll = canvasRepository.magnetDao.saveLayers(arrayList, suspendLambda);
        // Passes the suspended marker through while saving is pending; otherwise it reports Unit
        // whatever saveLayers returned.
        return objUpdateAll == CoroutineSingletons.COROUTINE_SUSPENDED ? objUpdateAll : Unit.INSTANCE;
    }

    /** The stored canvas of the id with its layers, or null when there is none. */
    public final Object loadCanvasWithLayers(long canvasId, kotlin.coroutines.Continuation<? super CanvasWithLayers> continuation) {
        // Delegates to a CacheEntryLoader bound to this ViewModel and the given id.
        return new CacheEntryLoader(this, canvasId).load(continuation);
    }

    /** Stores a new layer and gives its row id. */
    public final Object insertLayer(CanvasLayer layer, kotlin.coroutines.Continuation<? super Long> continuation) {
        app.zalsario.dao.CanvasLayerDao dao = this.repository.magnetDao;
        // Runs CanvasLayerTransactionBody variant 2 for the layer on the dao's database through
        // runSuspending.
        return helpers.DialogButtonHelper.runSuspending(dao.db, continuation, new app.zalsario.dao.CanvasLayerTransactionBody(dao, layer, 2), false, true);
    }
}
