/*
 * Produces one value on demand, with the kind given at construction deciding what invoke returns.
 * The values include view-model setup objects, reflected SQLiteDatabase methods, the app database,
 * and color ints read from AppPrefs. Kind 1 links this class to ResultMapper by registering its
 * kind 0 as the way to build StateViewModel. Kinds 2, 3 and 14 return Unit, and any kind not
 * listed gets a new MutableLiveData.
 */
package app.data;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import app.magnets.AppPrefs;

import config.AppConfig;

import com.melnetec.library.ads.AppBarAd;
import com.melnetec.poetrymagnets.activity.MainActivity;
import com.melnetec.poetrymagnets.view.SettingsFragment;
import com.melnetec.poetrymagnets.view.poem.WordPromptView;

import core.LazyValue;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import java.lang.reflect.Method;

import provider.AppDatabaseProvider;

import functions.CoroutineAction;

import sqlite.DatabaseReflection;

public final class ValueSupplier implements CoroutineAction {
    /**
     * Selects the branch of invoke and never changes after construction.
     */
    public final int kind;

    public ValueSupplier(int i) {
        kind = i;
    }

    @Override
    public final Object invoke() {
        // Stays null when a reflective lookup in kind 5 or 6 fails, so callers get null instead of
        // an exception.
        Method method = null;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return new SavedStateHandlesVM();
            case 1: {
                InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
                ResultMapper initializer = new ResultMapper(0);
                // Registers ResultMapper kind 0 as the initializer for StateViewModel, so the
                // built factory creates that view model through it.
                builder.addInitializer(Reflection.getOrCreateKotlinClass(StateViewModel.class), initializer);
                return builder.build();
            }
            case 2:
                // Kind 2 does nothing and reaches the Unit return after the switch.
                break;
            case 3: {
                // Static read keeps the class initialized.
                int i = AppBarAd.DEFAULT_VALUE;
                break;
            }
            case 4:
                return Boolean.TRUE;
            case 5: {
                try {
                    // getDeclaredMethod also finds non-public methods, and setAccessible lets such
                    // a method be called. Any failure, such as the method being absent or access
                    // being refused, is swallowed and null is returned.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable unused) {
                }
                return method;
            }
            case 6: {
                // Looks up beginTransaction(int, listener, int, signal) on the thread session type.
                try {
                    // The thread-session method comes from a lazily computed shared value. A null
                    // there, a null return type, or a failed lookup all leave the result null.
                    LazyValue lazyValue = (LazyValue) DatabaseReflection.threadSessionMethod;
                    Method threadSessionMethod = (Method) lazyValue.getValue();
                    if (threadSessionMethod != null) {
                        Class returnType = threadSessionMethod.getReturnType();
                        if (returnType != null) {
                            // The parameter types must match exactly and in this order, or
                            // getDeclaredMethod throws and null is returned.
                            method = returnType.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                        }
                    }
                } catch (Throwable unused) {
                }
                return method;
            }
            case 7: {
                int i = MainActivity.fabTranslationOffset;
                AppConfig appConfig = AppConfig.INSTANCE;
                // Returns the database held by the provider's single instance.
                return AppDatabaseProvider.getInstance().getDatabase();
            }
            case 8: {
                Object companion = SettingsFragment.Companion;
                AppPrefs appPrefs = AppPrefs.INSTANCE;
                // Falls back to AppPrefs.defaultCanvasControlsColor when the key has never been
                // stored.
                int i = AppPrefs.getPrefs().getInt("defaultCanvasControlsColor", AppPrefs.defaultCanvasControlsColor);
                return Integer.valueOf(i);
            }
            case 9: {
                Object companion = SettingsFragment.Companion;
                AppPrefs appPrefs = AppPrefs.INSTANCE;
                // Returns -1 when defaultMagnetBackgroundColor has never been stored.
                return Integer.valueOf(AppPrefs.getPrefs().getInt("defaultMagnetBackgroundColor", -1));
            }
            case 10: {
                Object companion = SettingsFragment.Companion;
                AppPrefs appPrefs = AppPrefs.INSTANCE;
                // Returns -16777216 when defaultMagnetTextColor has never been stored.
                return Integer.valueOf(AppPrefs.getPrefs().getInt("defaultMagnetTextColor", -16777216));
            }
            case 11: {
                AppPrefs appPrefs = AppPrefs.INSTANCE;
                return Integer.valueOf(AppPrefs.getCanvasControlsColor());
            }
            case 12: {
                AppPrefs appPrefs = AppPrefs.INSTANCE;
                return Integer.valueOf(AppPrefs.getMagnetBackgroundColor());
            }
            case 13: {
                AppPrefs appPrefs = AppPrefs.INSTANCE;
                // Two-level fallback: the current text color if stored, otherwise the stored
                // default text color, otherwise -16777216. The inner read runs on every call
                // because Java evaluates arguments before the call.
                return Integer.valueOf(AppPrefs.getPrefs()
                        .getInt("currentMagnetTextColor", AppPrefs.getPrefs().getInt("defaultMagnetTextColor", -16777216)));
            }
            case 14: {
                int i = WordPromptView.UNSET_VALUE;
                return unit;
            }
            default:
                // Any other kind, such as 15 or -1, gets a new empty MutableLiveData on each call,
                // never a shared one.
                return new MutableLiveData();
        }
        // Reached by kinds 2 and 3, which break out of the switch.
        return unit;
    }
}
