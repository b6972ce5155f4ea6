package w0;

import android.content.Context;

import androidx.multidex.MultiDex;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashSet;

/**
 * Obfuscated name of androidx.multidex.MultiDex as MainApplication inlines it: a = the installed-APK set,
 * b = IS_VM_MULTIDEX_CAPABLE (both read from the real class), b(context, sourceApk, dataDir) = the
 * installation, handed on to MultiDex.install.
 */
public final class a_2 {
    public static final HashSet a = (HashSet) staticField("installedApk");
    public static final boolean b = (Boolean) staticField("IS_VM_MULTIDEX_CAPABLE");

    private a_2() {
    }

    /** Installs the secondary dex files of the APK; MultiDex finds sourceApk and dataDir itself. */
    public static void b(Context context, File sourceApk, File dataDir) {
        MultiDex.install(context);
    }

    private static Object staticField(String name) {
        try {
            Field field = MultiDex.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("MultiDex." + name, e);
        }
    }
}
