package helpers;

import android.view.Window;

import androidx.room.RoomDatabase;

import j$.time.LocalDate;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Misnamed R8 grab-bag: runSuspending = androidx.room.util.DBUtil.performSuspending (see W3.e_2.L);
 * parseDate/parseLocalDate = the app's Room type converter from ISO text to LocalDate (see W3.e_2.b0);
 * applyWindowFlags = the app's system-bar styling (app.util.WindowUtils.applySystemBarStyle).
 */
public final class DialogButtonHelper {
    private DialogButtonHelper() {
    }

    public static Object runSuspending(RoomDatabase database, Continuation continuation, Function1 block, boolean isReadOnly, boolean inTransaction) {
        return W3.e_2.L(database, continuation, block, isReadOnly, inTransaction);
    }

    public static LocalDate parseDate(String value) {
        return W3.e_2.b0(value);
    }

    public static LocalDate parseLocalDate(String value) {
        return W3.e_2.b0(value);
    }

    public static void applyWindowFlags(Window window, int statusBarColor, boolean lightStatusBars, int navigationBarColor,
            boolean lightNavigationBars) {
        app.util.WindowUtils.applySystemBarStyle(window, statusBarColor, lightStatusBars, navigationBarColor, lightNavigationBars);
    }
}
