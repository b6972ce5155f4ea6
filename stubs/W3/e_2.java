package W3;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import j$.time.LocalDate;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged static helpers: L = androidx.room.util.DBUtil.performSuspending (the block gets a
 * sqlite.SqlConnection); b0 = the app's Room type converter, ISO text to LocalDate; K =
 * NavigationUI.onNavDestinationSelected; w = Tasks.forResult (the i4.n_2 task stand-in). Each hands on to its own API.
 */
public final class e_2 {
    private e_2() {
    }

    public static Object L(RoomDatabase database, Continuation continuation, Function1 block, boolean isReadOnly, boolean inTransaction) {
        return DBUtil.performSuspending(database, isReadOnly, inTransaction,
                connection -> block.invoke(sqlite.SqlConnection.of(connection)), continuation);
    }

    public static LocalDate b0(String value) {
        return value == null ? null : LocalDate.parse(value);
    }

    public static boolean K(MenuItem item, NavController navController) {
        return NavigationUI.onNavDestinationSelected(item, navController);
    }

    public static i4.n_2 w(Object result) {
        return i4.n_2.forResult(result);
    }
}
