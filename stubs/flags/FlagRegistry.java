package flags;

import com.google.android.gms.internal.ads.y7;

/**
 * GMA flag registry (zzba.zzc()), part of the Google Mobile Ads stand-in (not served): reader gives every
 * flag its default value, since the stand-in reads no remote flags.
 */
public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final Reader reader = new Reader();

    private FlagRegistry() {
    }

    /** GMA flag reader (zzbd); a, get, getValue and read are its spellings of zza(flag). */
    public static final class Reader {
        public Object a(y7 flag) {
            return flag.s();
        }

        public Object get(y7 flag) {
            return flag.s();
        }

        public Object getValue(y7 flag) {
            return flag.s();
        }

        public Object read(y7 flag) {
            return flag.s();
        }
    }
}
