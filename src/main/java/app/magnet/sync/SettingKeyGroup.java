/*
 * Defines 29 numbered groups whose get() returns one configuration value each, chosen by a switch
 * on index and typed as Boolean, Long, Integer or String. Most branches read FlagDefaults.flags
 * and call a holder's get() before reading the value. getRepository ignores the index and lazily
 * creates the single SettingsRepository, first reading the volatile instance field without a lock
 * and then checking again inside a lock on this group object.
 */
package app.magnet.sync;

import android.app.Application;

import com.melnetec.poetrymagnets.data.database.MainDatabase;
import com.google.android.gms.internal.measurement.H3;
import com.google.android.gms.internal.measurement.J3_2;
import com.google.android.gms.internal.measurement.K3;
import com.google.android.gms.internal.measurement.M3_2;
import com.google.android.gms.internal.measurement.Q3_2;
import com.google.android.gms.internal.measurement.R3_2;
import com.google.android.gms.internal.measurement.S3_2;
import com.google.android.gms.internal.measurement.X2_2;
import com.google.android.gms.internal.measurement.Z2_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.s3_2;
import com.google.android.gms.internal.measurement.t3_2;
import com.google.android.gms.internal.measurement.u3_2;

import ads.launcher.FlagDefaults;
import ads.launcher.ValueSupplier;

import java.util.List;

import checks.NullChecks;

public final class SettingKeyGroup implements ValueSupplier {
  public static final SettingKeyGroup TYPE_01 = new SettingKeyGroup(1);
  public static final SettingKeyGroup TYPE_02 = new SettingKeyGroup(2);
  public static final SettingKeyGroup TYPE_03 = new SettingKeyGroup(3);
  public static final SettingKeyGroup TYPE_04 = new SettingKeyGroup(4);
  public static final SettingKeyGroup TYPE_05 = new SettingKeyGroup(5);
  public static final SettingKeyGroup TYPE_06 = new SettingKeyGroup(6);
  public static final SettingKeyGroup TYPE_07 = new SettingKeyGroup(7);
  public static final SettingKeyGroup TYPE_08 = new SettingKeyGroup(8);
  public static final SettingKeyGroup TYPE_09 = new SettingKeyGroup(9);
  public static final SettingKeyGroup TYPE_10 = new SettingKeyGroup(10);
  public static final SettingKeyGroup TYPE_11 = new SettingKeyGroup(11);
  public static final SettingKeyGroup TYPE_12 = new SettingKeyGroup(12);
  public static final SettingKeyGroup TYPE_13 = new SettingKeyGroup(13);
  public static final SettingKeyGroup TYPE_14 = new SettingKeyGroup(14);
  public static final SettingKeyGroup TYPE_15 = new SettingKeyGroup(15);
  public static final SettingKeyGroup TYPE_16 = new SettingKeyGroup(16);
  public static final SettingKeyGroup TYPE_17 = new SettingKeyGroup(17);
  public static final SettingKeyGroup TYPE_18 = new SettingKeyGroup(18);
  public static final SettingKeyGroup TYPE_19 = new SettingKeyGroup(19);
  public static final SettingKeyGroup TYPE_20 = new SettingKeyGroup(20);
  public static final SettingKeyGroup TYPE_21 = new SettingKeyGroup(21);
  public static final SettingKeyGroup TYPE_22 = new SettingKeyGroup(22);
  public static final SettingKeyGroup TYPE_23 = new SettingKeyGroup(23);
  public static final SettingKeyGroup TYPE_24 = new SettingKeyGroup(24);
  public static final SettingKeyGroup TYPE_25 = new SettingKeyGroup(25);
  public static final SettingKeyGroup TYPE_26 = new SettingKeyGroup(26);
  public static final SettingKeyGroup TYPE_27 = new SettingKeyGroup(27);
  public static final SettingKeyGroup TYPE_28 = new SettingKeyGroup(28);
  public static final SettingKeyGroup TYPE_29 = new SettingKeyGroup(29);
  /**
   * Selects the switch branch in get(). Values 1 through 28 have explicit cases; 0, 29 and any
   * other value fall to the default branch.
   */
  public final int index;

  @Override
  public Object get() {
    // SettingsRepository.FACTORY has index 0, so its get() reaches the default branch, as TYPE_29
    // does.
    switch (this.index) {
      case 1: {
        // Cases 1 and 2 only cast the holder field, which throws ClassCastException on a
        // mismatched type. They also skip the FlagDefaults read that most other cases perform.
        e3_2 holder = (e3_2) d3_2.A.z.z;
        // Unboxing throws NullPointerException on a null flag, and the primitive is then boxed
        // again for the Object return.
        boolean booleanValue = (Boolean) f3_2.a.b();
        return new Boolean(booleanValue);
      }
      case 2: {
        t3_2 holder = (t3_2) s3_2.A.z.z;
        boolean booleanValue = (Boolean) u3_2.a.b();
        return new Boolean(booleanValue);
      }
      case 3: {
        // Reading a static field of FlagDefaults forces that class to initialise before the flag
        // is read.
        List defaults = FlagDefaults.flags;
        // Case 3 calls get() on K3.A and reads from M3_2; no other case in either switch uses that
        // pair.
        K3.A.get();
        Boolean flag = (Boolean) M3_2.c.b();
        flag.getClass();
        return flag;
      }
      case 4: {
        List defaults = FlagDefaults.flags;
        // Case 4 reads FlagDefaults and also casts a holder, throwing ClassCastException if the
        // field holds another type.
        R3_2 holder = (R3_2) Q3_2.A.z.z;
        Boolean flag = (Boolean) S3_2.a.b();
        flag.getClass();
        return flag;
      }
      case 5: {
        List defaults = FlagDefaults.flags;
        X2_2.A.get();
        // The Long is narrowed to int and boxed as an Integer, so only the low 32 bits remain; for
        // example, -1L stays -1, but 2147483648L becomes -2147483648.
        return (int) ((Long) Z2_2.l0.b()).longValue();
      }
      case 6: {
        List defaults = FlagDefaults.flags;
        X2_2.A.get();
        return (int) ((Long) Z2_2.q0.b()).longValue();
      }
      case 7: {
        List defaults = FlagDefaults.flags;
        X2_2.A.get();
        // This String is returned without a null check, unlike the Long and Boolean branches.
        return (String) Z2_2.n.b();
      }
      case 8: {
        List defaults = FlagDefaults.flags;
        X2_2.A.get();
        Long value = (Long) Z2_2.T.b();
        // getClass() on null throws NullPointerException, so a missing Long fails here and is
        // never returned as null.
        value.getClass();
        return value;
      }
      case 9: {
        List defaults = FlagDefaults.flags;
        X2_2.A.get();
        Long value = (Long) Z2_2.J.b();
        value.getClass();
        return value;
      }
      case 10: {
        List defaults = FlagDefaults.flags;
        X2_2.A.get();
        return (int) ((Long) Z2_2.P.b()).longValue();
      }
      case 11: {
        List defaults = FlagDefaults.flags;
        X2_2.A.get();
        Long value = (Long) Z2_2.R.b();
        value.getClass();
        return value;
      }
      case 12: {
        List defaults = FlagDefaults.flags;
        X2_2.A.get();
        Long value = (Long) Z2_2.f.b();
        value.getClass();
        return value;
      }
      case 13: {
        List defaults = FlagDefaults.flags;
        X2_2.A.get();
        Long value = (Long) Z2_2.h0.b();
        value.getClass();
        return value;
      }
      case 14: {
        List defaults = FlagDefaults.flags;
        X2_2.A.get();
        Long value = (Long) Z2_2.z.b();
        value.getClass();
        return value;
      }
      case 15: {
        List defaults = FlagDefaults.flags;
        X2_2.A.get();
        Long value = (Long) Z2_2.F.b();
        value.getClass();
        return value;
      }
      case 16: {
        List defaults = FlagDefaults.flags;
        X2_2.A.get();
        Long value = (Long) Z2_2.t0.b();
        value.getClass();
        return value;
      }
      case 17: {
        List defaults = FlagDefaults.flags;
        X2_2.A.get();
        Long value = (Long) Z2_2.m.b();
        value.getClass();
        return value;
      }
      case 18: {
        List defaults = FlagDefaults.flags;
        X2_2.A.get();
        Long value = (Long) Z2_2.G.b();
        value.getClass();
        return value;
      }
      case 19: {
        List defaults = FlagDefaults.flags;
        // Cases 19 and 20 call get() on H3.A and read from J3_2 rather than going through X2_2 and
        // Z2_2.
        H3.A.get();
        return (String) J3_2.f.b();
      }
      case 20: {
        List defaults = FlagDefaults.flags;
        H3.A.get();
        Long value = (Long) J3_2.b.b();
        value.getClass();
        return value;
      }
      case 21: {
        List defaults = FlagDefaults.flags;
        X2_2.A.get();
        return (int) ((Long) Z2_2.s.b()).longValue();
      }
      case 22: {
        List defaults = FlagDefaults.flags;
        X2_2.A.get();
        return (int) ((Long) Z2_2.d.b()).longValue();
      }
      case 23: {
        List defaults = FlagDefaults.flags;
        X2_2.A.get();
        return (int) ((Long) Z2_2.j0.b()).longValue();
      }
      case 24: {
        List defaults = FlagDefaults.flags;
        X2_2.A.get();
        return (String) Z2_2.c0.b();
      }
      case 25: {
        List defaults = FlagDefaults.flags;
        X2_2.A.get();
        Long value = (Long) Z2_2.j.b();
        value.getClass();
        return value;
      }
      case 26: {
        List defaults = FlagDefaults.flags;
        X2_2.A.get();
        return (String) Z2_2.k.b();
      }
      case 27: {
        List defaults = FlagDefaults.flags;
        X2_2.A.get();
        Long value = (Long) Z2_2.Z.b();
        value.getClass();
        return value;
      }
      case 28: {
        List defaults = FlagDefaults.flags;
        X2_2.A.get();
        return (int) ((Long) Z2_2.w.b()).longValue();
      }
      default: {
        List defaults = FlagDefaults.flags;
        X2_2.A.get();
        // The default branch for every index outside 1 to 28 returns a null-checked Boolean.
        Boolean flag = (Boolean) Z2_2.C.b();
        flag.getClass();
        return flag;
      }
    }
  }

  /**
   * Public constructor: a group created with any index outside 1 to 28 reads the default flag.
   */
  public SettingKeyGroup(int i) {
    this.index = i;
  }

  /**
   * Any group, including FACTORY, returns the same cached SettingsRepository, because the index
   * plays no part here.
   */
  public SettingsRepository getRepository(Application context) {
    NullChecks.checkNotNull("context", context);
    // This lock-free read is safe to publish because SettingsRepository.instance is volatile: a
    // thread that sees a non-null reference also sees the constructed fields.
    SettingsRepository repository = SettingsRepository.instance;
    if (repository != null) {
      return repository;
    }
    // The monitor is this group object, so only callers going through the same SettingKeyGroup
    // instance are serialised against each other.
    synchronized (this) {
      // Re-reading inside the lock lets a caller that waited return the repository that another
      // caller has just stored.
      SettingsRepository existing = SettingsRepository.instance;
      if (existing == null) {
        existing = new SettingsRepository(MainDatabase.getInstance(context));
        SettingsRepository.instance = existing;
      }
      return existing;
    }
  }
}
