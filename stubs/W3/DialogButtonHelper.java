package W3;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.room.RoomDatabase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Misnamed R8 grab-bag: findNavController = androidx.navigation.Navigation.findNavController(view);
 * execute = androidx.room.util.DBUtil.performSuspending (see W3.e_2.L). Each hands on to its own API.
 */
public final class DialogButtonHelper {
    private DialogButtonHelper() {
    }

    public static NavController findNavController(View view) {
        return Navigation.findNavController(view);
    }

    public static Object execute(RoomDatabase database, Continuation continuation, Function1 block, boolean isReadOnly, boolean inTransaction) {
        return e_2.L(database, continuation, block, isReadOnly, inTransaction);
    }
}
