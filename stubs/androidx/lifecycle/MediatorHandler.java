package androidx.lifecycle;

import java.util.Set;

import app.poem.WordMagnetsFilters;
import functions.Callback;
import kotlin.Unit;

/**
 * Source handler of WordMagnetsViewModel's MediatorLiveData (R8 lambda group, by kind): 2 = new sort order,
 * 4 = new word-list ids, 5 = new search query, each copied into the current WordMagnetsFilters;
 * 3 = a refreshed word list set as the mediator's value.
 */
public final class MediatorHandler implements Callback {
    private final MediatorLiveData<Object> mediator;
    private final int kind;

    public MediatorHandler(MediatorLiveData mediator, int kind) {
        this.mediator = mediator;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 3) {
            mediator.setValue(value);
            return Unit.INSTANCE;
        }
        WordMagnetsFilters filters = (WordMagnetsFilters) mediator.getValue();
        if (filters == null) {
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 2:
                mediator.setValue(WordMagnetsFilters.copy$default(filters, null, null, (String) value, 3));
                break;
            case 4:
                mediator.setValue(WordMagnetsFilters.copy$default(filters, null, (Set) value, null, 5));
                break;
            case 5:
                mediator.setValue(WordMagnetsFilters.copy$default(filters, (String) value, null, null, 6));
                break;
            default:
                throw new IllegalStateException("MediatorHandler kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
