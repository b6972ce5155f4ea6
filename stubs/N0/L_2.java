package N0;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

/** Obfuscated androidx.lifecycle.LiveData as Room's DAO queries return it: follows the LiveData Room made. */
public class L_2<T> extends MediatorLiveData<T> {
    public L_2(LiveData<T> source) {
        addSource(source, this::setValue);
    }
}
