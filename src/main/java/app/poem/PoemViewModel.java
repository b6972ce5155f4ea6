package app.poem;

import android.app.Application;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.magnet.sync.CanvasRepository;
import app.magnet.sync.SettingsRepository;
import app.poem.canvas.CanvasViewModel;
import collections.CollectionSizeOrDefault;
import entities.Canvas2;
import entities.CanvasLayer;
import entities.CanvasWithLayers;
import intrinsics.CoroutineSingletons;
import lang.Unit;
import runtime.NullChecks;
import suspending.SuspendLambda;

public final class PoemViewModel extends CanvasViewModel {
    public final SettingsRepository repository2;
    public CanvasWithLayers state;

    public PoemViewModel(Application application) {
        super(application);
        NullChecks.checkNotNullParameter("application", application);
        this.repository2 = SettingsRepository.factory.get(application);
        this.state = new CanvasWithLayers(null, 3);
    }

    @Override
    public final Canvas2 getCanvas() {
        return this.state.canvas;
    }

    /**
     * Copies every layer before the batch update instead of changing the caller's objects. An
     * empty list still reaches updateAll.
     */
    public final Object updateWordPositions(List list, SuspendLambda suspendLambda) {
        CanvasRepository canvasRepository = this.repository;
        canvasRepository.getClass();
        // The size hint falls back to 10 when the input is not a Collection.
        ArrayList arrayList = new ArrayList(CollectionSizeOrDefault.collectionSizeOrDefault(list, 10));
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            arrayList.add(CanvasLayer.copy$default((CanvasLayer) it2.next(), 0.0f, 0.0f, true, 127));
        }
        Object objUpdateAll = canvasRepository.magnetDao.updateAll(arrayList, suspendLambda);
        // The suspended marker is passed through so the caller suspends. Any other result becomes
        // Unit.
        return objUpdateAll == CoroutineSingletons.COROUTINE_SUSPENDED ? objUpdateAll : Unit.INSTANCE;
    }
}
