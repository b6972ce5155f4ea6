package errors;

import android.view.View;

import androidx.core.view.ViewKt;
import androidx.sqlite.SQLite;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * R8-merged helpers: throwError = androidx.sqlite.SQLite.throwSQLiteException(code, message);
 * runWithErrorHandling = once the view is laid out, hand its height to the block while the scope is alive
 * (androidx.core.view.doOnLayout).
 */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void throwError(String message, int code) {
        SQLite.throwSQLiteException(code, message);
    }

    public static void runWithErrorHandling(View view, CoroutineScope scope, Function1 block) {
        ViewKt.doOnLayout(view, laidOut -> {
            if (CoroutineScopeKt.isActive(scope)) {
                block.invoke(laidOut.getHeight());
            }
            return Unit.INSTANCE;
        });
    }
}
