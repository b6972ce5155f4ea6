/*
 * Defines 29 numbered keys whose get() returns one configuration value each, chosen by a switch on
 * index and typed as Boolean, Long, Integer, String or Double. Most branches first read
 * FlagDefaults.flags and call a holder's get() before reading the value. Every key is also a
 * DefaultProvider whose lookup yields null. getRepository ignores the key and lazily builds the
 * shared MagnetLayout from MainDatabase, checking the cached instance before and after taking a
 * lock.
 */
package app.magnet.sync;

import android.content.Context;

import com.melnetec.poetrymagnets.data.database.MainDatabase;
import com.google.android.gms.internal.measurement.H3;
import com.google.android.gms.internal.measurement.J3_2;
import com.google.android.gms.internal.measurement.X2_2;
import com.google.android.gms.internal.measurement.Z2_2;
import com.google.android.gms.internal.measurement.c4;
import com.google.android.gms.internal.measurement.d4_2;
import com.google.android.gms.internal.measurement.e4;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.l3_2;

import ads.launcher.DefaultProvider;
import ads.launcher.FlagDefaults;
import ads.launcher.ValueSupplier;

import java.util.List;

import checks.NullChecks;

public final class SettingKey implements DefaultProvider, ValueSupplier {
  public static final SettingKey VALUE_01 = new SettingKey(1);
  public static final SettingKey VALUE_02 = new SettingKey(2);
  public static final SettingKey VALUE_03 = new SettingKey(3);
  public static final SettingKey VALUE_04 = new SettingKey(4);
  public static final SettingKey VALUE_05 = new SettingKey(5);
  public static final SettingKey VALUE_06 = new SettingKey(6);
  public static final SettingKey VALUE_07 = new SettingKey(7);
  public static final SettingKey VALUE_08 = new SettingKey(8);
  public static final SettingKey VALUE_09 = new SettingKey(9);
  public static final SettingKey VALUE_10 = new SettingKey(10);
  public static final SettingKey VALUE_11 = new SettingKey(11);
  public static final SettingKey VALUE_12 = new SettingKey(12);
  public static final SettingKey VALUE_13 = new SettingKey(13);
  public static final SettingKey VALUE_14 = new SettingKey(14);
  public static final SettingKey VALUE_15 = new SettingKey(15);
  public static final SettingKey VALUE_16 = new SettingKey(16);
  public static final SettingKey VALUE_17 = new SettingKey(17);
  public static final SettingKey VALUE_18 = new SettingKey(18);
  public static final SettingKey VALUE_19 = new SettingKey(19);
  public static final SettingKey VALUE_20 = new SettingKey(20);
  public static final SettingKey VALUE_21 = new SettingKey(21);
  public static final SettingKey VALUE_22 = new SettingKey(22);
  public static final SettingKey VALUE_23 = new SettingKey(23);
  public static final SettingKey VALUE_24 = new SettingKey(24);
  public static final SettingKey VALUE_25 = new SettingKey(25);
  public static final SettingKey VALUE_26 = new SettingKey(26);
  public static final SettingKey VALUE_27 = new SettingKey(27);
  public static final SettingKey VALUE_28 = new SettingKey(28);
  public static final SettingKey VALUE_29 = new SettingKey(29);
  /**
   * Selects the switch branch in get(). Values 2 through 28 have their own case; every other
   * value, including 1 and 29, falls to the default branch.
   */
  public final int index;

  @Override
  public Object get() {
    // VALUE_01 and VALUE_29 both reach the default branch, so both read the same Z2_2.c flag. Any
    // key built elsewhere with index 0 or 30 does the same.
    switch (this.index) {
      case 2: {
        // The cast throws ClassCastException if the holder field contains another type, so this
        // line can fail even though the holder is not read afterwards.
        k3_2 holder = (k3_2) j3_2.A.z.z;
        // Unboxing to a primitive throws NullPointerException if the flag is null; the value is
        // then boxed again for the Object return.
        boolean booleanValue = (Boolean) l3_2.a.b();
        return new Boolean(booleanValue);
      }
      case 3: {
        // Reading a static field of FlagDefaults forces that class to initialise before the flag
        // value is read.
        List defaults = FlagDefaults.flags;
        X2_2.A.get();
        Long value = (Long) Z2_2.b.b();
        // Calling getClass() on a null value throws NullPointerException, so a missing Long fails
        // here rather than reaching the caller as null.
        value.getClass();
        return value;
      }
      case 4: {
        List defaults = FlagDefaults.flags;
        d4_2 holder = (d4_2) c4.A.z.z;
        Boolean flag = (Boolean) e4.b.b();
        flag.getClass();
        return flag;
      }
      case 5: {
        List defaults = FlagDefaults.flags;
        X2_2.A.get();
        // String branches return the value with no null check, so the caller can receive null
        // here.
        return (String) Z2_2.l.b();
      }
      case 6: {
        List defaults = FlagDefaults.flags;
        X2_2.A.get();
        // The Long is narrowed to int and then boxed as an Integer. Values outside the int range
        // keep only their low 32 bits; for example, 4294967297L becomes 1.
        return (int) ((Long) Z2_2.k0.b()).longValue();
      }
      case 7: {
        List defaults = FlagDefaults.flags;
        X2_2.A.get();
        return (String) Z2_2.u0.b();
      }
      case 8: {
        List defaults = FlagDefaults.flags;
        X2_2.A.get();
        return (String) Z2_2.N.b();
      }
      case 9: {
        List defaults = FlagDefaults.flags;
        X2_2.A.get();
        Long value = (Long) Z2_2.U.b();
        value.getClass();
        return value;
      }
      case 10: {
        List defaults = FlagDefaults.flags;
        X2_2.A.get();
        return (int) ((Long) Z2_2.K.b()).longValue();
      }
      case 11: {
        List defaults = FlagDefaults.flags;
        X2_2.A.get();
        Long value = (Long) Z2_2.S.b();
        value.getClass();
        return value;
      }
      case 12: {
        List defaults = FlagDefaults.flags;
        X2_2.A.get();
        Long value = (Long) Z2_2.I.b();
        value.getClass();
        return value;
      }
      case 13: {
        List defaults = FlagDefaults.flags;
        X2_2.A.get();
        Long value = (Long) Z2_2.v0.b();
        value.getClass();
        return value;
      }
      case 14: {
        List defaults = FlagDefaults.flags;
        X2_2.A.get();
        Long value = (Long) Z2_2.i.b();
        value.getClass();
        return value;
      }
      case 15: {
        List defaults = FlagDefaults.flags;
        X2_2.A.get();
        Long value = (Long) Z2_2.V.b();
        value.getClass();
        return value;
      }
      case 16: {
        List defaults = FlagDefaults.flags;
        X2_2.A.get();
        return (String) Z2_2.h.b();
      }
      case 17: {
        List defaults = FlagDefaults.flags;
        X2_2.A.get();
        Long value = (Long) Z2_2.p0.b();
        value.getClass();
        return value;
      }
      case 18: {
        List defaults = FlagDefaults.flags;
        X2_2.A.get();
        return (int) ((Long) Z2_2.t.b()).longValue();
      }
      case 19: {
        List defaults = FlagDefaults.flags;
        // Cases 19 to 21 call get() on H3.A and read from J3_2 instead of going through X2_2 and
        // Z2_2.
        H3.A.get();
        Boolean flag = (Boolean) J3_2.a.b();
        flag.getClass();
        return flag;
      }
      case 20: {
        List defaults = FlagDefaults.flags;
        H3.A.get();
        Long value = (Long) J3_2.e.b();
        value.getClass();
        return value;
      }
      case 21: {
        List defaults = FlagDefaults.flags;
        H3.A.get();
        // Only branch in this class that yields a Double; it is null-checked the same way as the
        // Long branches.
        Double d = (Double) J3_2.c.b();
        d.getClass();
        return d;
      }
      case 22: {
        List defaults = FlagDefaults.flags;
        X2_2.A.get();
        return (int) ((Long) Z2_2.q.b()).longValue();
      }
      case 23: {
        List defaults = FlagDefaults.flags;
        X2_2.A.get();
        Long value = (Long) Z2_2.e0.b();
        value.getClass();
        return value;
      }
      case 24: {
        List defaults = FlagDefaults.flags;
        X2_2.A.get();
        return (int) ((Long) Z2_2.p.b()).longValue();
      }
      case 25: {
        List defaults = FlagDefaults.flags;
        X2_2.A.get();
        return (String) Z2_2.a0.b();
      }
      case 26: {
        List defaults = FlagDefaults.flags;
        X2_2.A.get();
        return (String) Z2_2.w0.b();
      }
      case 27: {
        List defaults = FlagDefaults.flags;
        X2_2.A.get();
        return (int) ((Long) Z2_2.r0.b()).longValue();
      }
      case 28: {
        List defaults = FlagDefaults.flags;
        X2_2.A.get();
        return (int) ((Long) Z2_2.X.b()).longValue();
      }
      default: {
        List defaults = FlagDefaults.flags;
        X2_2.A.get();
        // Default branch for indexes outside 2 to 28; it returns a Boolean after the same null
        // check.
        Boolean flag = (Boolean) Z2_2.c.b();
        flag.getClass();
        return flag;
      }
    }
  }

  @Override
  public String lookup(String first, String second) {
    // Returns null whatever both keys are, so a DefaultProvider lookup through any SettingKey
    // never supplies a value.
    return null;
  }

  /**
   * The constructor is public, so callers can create keys beyond the 29 constants; any index
   * outside 2 to 28 reads the default flag.
   */
  public SettingKey(int i) {
    this.index = i;
  }

  /**
   * The cached instance is returned without locking; the lock is taken only while no instance has
   * been stored yet.
   */
  public MagnetLayout getRepository(Context context) {
    NullChecks.checkNotNull("context", context);
    MagnetLayout magnet = MagnetLayout.instance;
    if (magnet != null) {
      return magnet;
    }
    // Re-reading under MagnetLayout.getInstance's lock stops two racing callers from both building
    // an instance.
    synchronized (MagnetLayout.Companion) {
      MagnetLayout existing = MagnetLayout.instance;
      if (existing == null) {
        // The database is fetched only when no instance exists yet, and the new layout is stored
        // before the lock is released.
        existing = new MagnetLayout(MainDatabase.getInstance(context));
        MagnetLayout.instance = existing;
      }
      return existing;
    }
  }
}
