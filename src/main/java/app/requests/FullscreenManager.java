/*
 * Holds two untyped slots, primary and secondary, plus a boolean flag; each constructor picks an
 * integer mode and fills the slots, and each method casts them to the types of one mode, so
 * calling a method on the wrong mode throws ClassCastException. Mode 6, built from MainActivity,
 * toggles fullscreen: setFullscreen writes the isFullscreen preference, changes the window's
 * system bars, then updates the menu and window flags. Mode 2 keeps requests in a weak set and a
 * strong set for removeRequest and toString. Mode 1 and the other modes take results and
 * Throwables through the yw callbacks o and v. getInstance lazily builds one process-wide instance
 * with kind 0, which stores a monitor fed by a ConnectivityManager supplier in primary.
 */
package app.requests;

import ads.signal.SignalConfig;
import app.billing.DialogCancelListener;
import app.magnets.AppPrefs;
import app.ui.view.ApiM23WindowInsets;
import app.ui.view.ApiM26WindowInsets;
import app.ui.view.ApiM30WindowInsets;
import app.ui.view.ApiM35WindowInsets;
import app.ui.view.ConsentService;
import app.ui.view.LegacyWindowInsets;
import app.ui.view.ViewUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.melnetec.poetrymagnets.activity.MainActivity;
import com.google.android.gms.internal.ads.Cr;
import com.google.android.gms.internal.ads.D7;
import com.google.android.gms.internal.ads.Sb;
import com.google.android.gms.internal.ads.Ub;
import com.google.android.gms.internal.ads.Wr;
import com.google.android.gms.internal.ads.X3_2;
import com.google.android.gms.internal.ads.d4_2;
import com.google.android.gms.internal.ads.f4_2;
import com.google.android.gms.internal.ads.n6_2;
import com.google.android.gms.internal.ads.y7;
import com.google.android.gms.internal.ads.yw;
import com.google.android.gms.internal.ads.zr;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

import monitor.ReceiverMonitor;
import androidx.core.view.SoftwareKeyboardControllerCompat;
import session.AdSession;
import com.bumptech.glide.request.Request;
import helpers.DialogButtonHelper;
import remote.RemoteSender;
import storage.DataStore;
import com.bumptech.glide.util.GlideSuppliers;
import b4.b_2;
import h.h_2;
import flags.FlagRegistry;
import checks.NullChecks;
import dialogs.DialogBuilder;
import logging.Logger;

/**
 * Implements yw so that o receives a result object and v receives a Throwable; the branch that
 * runs depends on mode.
 */
public final class FullscreenManager implements yw {
    // Selects which of the roles below this shared holder plays.
    public final int mode;
    /**
     * Volatile so that the double-checked locking in getInstance never gives another thread a
     * reference to a partly constructed instance.
     */
    public static volatile FullscreenManager instance;
    /**
     * Holds, by mode: the Ub stream (1), the weak request set (2), the key or endpoint value (3),
     * the Cr (5), the activity (6), or the monitor (default kind). It is not final because release
     * clears it.
     */
    public Object primary;
    /**
     * Final because release locks on it. Holds, by mode: the SignalConfig, the strong HashSet, the
     * zr target, the Window, or, for kind 4, a plain Object.
     */
    public final Object secondary;
    /**
     * Meaning depends on mode: it forces URI forwarding in mode 1, prints as isPaused in mode 2,
     * asks for the h call in mode 5, and selects the visibility-flag path in mode 6.
     */
    public boolean flag;

    /**
     * Mode 1: o and v send over stream through Sb. flag makes o forward URIs even when
     * config.enabled is false.
     */
    public FullscreenManager(SignalConfig config, Ub stream, boolean flag) {
        this.mode = 1;
        this.primary = stream;
        this.flag = flag;
        this.secondary = config;
    }

    /**
     * The unsynchronized null check skips the lock after the first call, and the second check
     * inside the lock stops two racing threads from both constructing. The application context is
     * passed so the singleton keeps no Activity.
     */
    public static FullscreenManager getInstance(Context context) {
        if (instance == null) {
            synchronized (FullscreenManager.class) {
                if (instance == null) {
                    instance = new FullscreenManager(context.getApplicationContext(), 0);
                }
            }
        }
        return instance;
    }

    /**
     * Locks on secondary, so concurrent releases of one manager run one at a time. The first
     * destroys the session, nulls primary and flushes this thread's pending Binder commands; later
     * calls find null and do nothing.
     */
    public static void release(FullscreenManager manager) {
        synchronized (manager.secondary) {
            AdSession session = (n6_2) manager.primary;
            if (session != null) {
                session.destroy();
                manager.primary = null;
                Binder.flushPendingCommands();
            }
        }
    }

    /**
     * Mode 2 only. Both sets are always tried, because the strong-set removal runs inside the
     * condition before the && is decided. If the request was in either set it is cleared. For
     * example, present only in the weak set: remove2 is true, so the result stays true and clear
     * runs. A null request returns true and touches neither set.
     */
    public boolean removeRequest(Request request) {
        boolean remove = true;
        if (request == null) {
            return true;
        }
        boolean remove2 = ((Set) this.primary).remove(request);
        if (!((HashSet) this.secondary).remove(request) && !remove2) {
            remove = false;
        }
        if (remove) {
            request.clear();
        }
        return remove;
    }

    /**
     * Reads the stored preference, not a parameter, so the caller must write isFullscreen first,
     * as setFullscreen does. Outside fullscreen, the controller turns light status-bar appearance
     * off and light navigation-bar appearance on.
     */
    public void applyFullscreenFlags() {
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        if (AppPrefs.isFullscreen()) {
            // Immersive sticky: status and navigation bars hidden, layout drawn behind them.
            ((Window) this.secondary).getDecorView().setSystemUiVisibility(5894);
            return;
        }
        // Stable layout drawn behind the visible system bars.
        ((Window) this.secondary).getDecorView().setSystemUiVisibility(1792);
        SoftwareKeyboardControllerCompat auto = new SoftwareKeyboardControllerCompat(((Window) this.secondary).getDecorView());
        // Takes the first class whose minimum API the device meets, checking from 35 down; for
        // example, API 31 gets ApiM30WindowInsets.
        LegacyWindowInsets apiM35WindowInsets = Build.VERSION.SDK_INT >= 35 ? new ApiM35WindowInsets((Window) this.secondary, auto) : Build.VERSION.SDK_INT >= 30 ? new ApiM30WindowInsets((Window) this.secondary, auto) : Build.VERSION.SDK_INT >= 26 ? new ApiM26WindowInsets((Window) this.secondary, auto) : Build.VERSION.SDK_INT >= 23 ? new ApiM23WindowInsets((Window) this.secondary, auto) : new LegacyWindowInsets((Window) this.secondary, auto);
        apiM35WindowInsets.setLightStatusBars(false);
        apiM35WindowInsets.setLightNavigationBars(true);
    }

    /**
     * Mode 6 only. The preference is written before the window is touched, because
     * applyFullscreenFlags and the else branch read it back instead of using isFullscreen.
     */
    public void setFullscreen(boolean isFullscreen) {
        LegacyWindowInsets apiM35WindowInsets;
        MainActivity activity = (MainActivity) this.primary;
        LegacyWindowInsets auto = null;
        // Fullscreen is refused on API 22 and below. A dialog is shown, a stored true value is
        // reset to false and the menu rebuilt, and the window is left unchanged.
        if (isFullscreen && Build.VERSION.SDK_INT <= 22) {
            DialogBuilder computerIndex = new DialogBuilder(activity);
            ((h_2) computerIndex.params).message = "Your Android version is too old for fullscreen mode.\n\nPlease update your Android version to use this feature.";
            computerIndex.setNegativeButton(2131951939, new DialogCancelListener(1));
            computerIndex.create().show();
            AppPrefs appPrefs = AppPrefs.INSTANCE;
            if (AppPrefs.isFullscreen()) {
                SharedPreferences.Editor edit = AppPrefs.getPrefs().edit();
                NullChecks.checkNotNull(edit);
                edit.putBoolean("isFullscreen", false);
                edit.apply();
                activity.invalidateOptionsMenu();
                return;
            }
            return;
        }
        AppPrefs appPrefs2 = AppPrefs.INSTANCE;
        SharedPreferences.Editor edit2 = AppPrefs.getPrefs().edit();
        NullChecks.checkNotNull(edit2);
        edit2.putBoolean("isFullscreen", isFullscreen);
        // apply updates the in-memory SharedPreferences at once and writes to disk in the
        // background, so the reads below already see the new value.
        edit2.apply();
        // flag was fixed at construction as true on API 29 and below; there the system-UI
        // visibility flags are used instead of an insets controller.
        if (this.flag) {
            applyFullscreenFlags();
        }
        else {
            AppPrefs appPrefs3 = AppPrefs.INSTANCE;
            if (AppPrefs.isFullscreen()) {
                SoftwareKeyboardControllerCompat auto2 = new SoftwareKeyboardControllerCompat(((Window) this.secondary).getDecorView());
                if (Build.VERSION.SDK_INT >= 35) {
                    apiM35WindowInsets = new ApiM35WindowInsets((Window) this.secondary, auto2);
                } else if (Build.VERSION.SDK_INT >= 30) {
                    apiM35WindowInsets = new ApiM30WindowInsets((Window) this.secondary, auto2);
                } else if (Build.VERSION.SDK_INT >= 26) {
                    apiM35WindowInsets = new ApiM26WindowInsets((Window) this.secondary, auto2);
                } else if (Build.VERSION.SDK_INT >= 23) {
                    apiM35WindowInsets = new ApiM23WindowInsets((Window) this.secondary, auto2);
                } else {
                    apiM35WindowInsets = new LegacyWindowInsets((Window) this.secondary, auto2);
                }
                // hide gets the same value 3 that the other branch passes to show, while the
                // behaviour value set here differs from that branch's value 1.
                apiM35WindowInsets.setSystemBarsBehavior(2);
                apiM35WindowInsets.hide(3);
            }
            else {
                SoftwareKeyboardControllerCompat auto3 = new SoftwareKeyboardControllerCompat(((Window) this.secondary).getDecorView());
                if (Build.VERSION.SDK_INT >= 35) {
                    auto = new ApiM35WindowInsets((Window) this.secondary, auto3);
                } else if (Build.VERSION.SDK_INT >= 30) {
                    auto = new ApiM30WindowInsets((Window) this.secondary, auto3);
                } else if (Build.VERSION.SDK_INT >= 26) {
                    auto = new ApiM26WindowInsets((Window) this.secondary, auto3);
                } else if (Build.VERSION.SDK_INT >= 23) {
                    auto = new ApiM23WindowInsets((Window) this.secondary, auto3);
                } else {
                    auto = new LegacyWindowInsets((Window) this.secondary, auto3);
                }
                auto.setSystemBarsBehavior(1);
                auto.show(3);
            }
        }
        // Both window paths end here: binding.F is passed, as a CoordinatorLayout, to
        // ConsentService.refresh, the options menu is invalidated, and window flags are reapplied
        // through DialogButtonHelper.
        b_2 binding = activity.getBinding();
        WeakHashMap viewMap = ViewUtils.viewMap;
        ConsentService.refresh((CoordinatorLayout) binding.F);
        activity.invalidateOptionsMenu();
        int fabTranslationOffset = MainActivity.fabTranslationOffset;
        Window window = activity.getWindow();
        NullChecks.checkExpressionValueIsNotNull("getWindow(...)", window);
        DialogButtonHelper.applyWindowFlags(window, 0, false, 0, true);
    }

    @Override // com.google.android.gms.internal.ads.yw
    public void o(Object result) {
        // Mode 1 first sends the whole list as a typed parcel with code 1. The per-URI loop runs
        // only if that transaction did not throw, because a RemoteException jumps to the catch.
        switch (this.mode) {
            case 1:
                SignalConfig signalConfig = (SignalConfig) this.secondary;
                ArrayList arrayList = (ArrayList) result;
                try {
                    RemoteSender sb = (Sb) ((Ub) this.primary);
                    Parcel obtainParcel = sb.obtainParcel();
                    obtainParcel.writeTypedList(arrayList);
                    sb.transact(obtainParcel, 1);
                    // Each URI matching the config's host and path is sent with signalConfig.key
                    // set to "1" through appendQuery. Other URIs are sent unchanged only when the
                    // D7.a7 value read from FlagRegistry is true.
                    if (signalConfig.enabled || this.flag) {
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            Uri uri = (Uri) it.next();
                            boolean matchesRule = SignalConfig.matchesRule(uri, signalConfig.host, signalConfig.path);
                            Wr wr = signalConfig.sink;
                            if (matchesRule) {
                                wr.b(SignalConfig.appendQuery(uri, signalConfig.key, "1").toString(), null, null);
                            }
                            else {
                                y7 y7Var = D7.a7;
                                if (((Boolean) FlagRegistry.instance.reader.read(y7Var)).booleanValue()) {
                                    wr.b(uri.toString(), null, null);
                                }
                            }
                        }
                        return;
                    }
                    return;
                }
                catch (RemoteException ex) {
                    Logger.error("", ex);
                    return;
                }
            default:
                // Other modes, including 5 from the (Cr, zr, boolean) constructor, call m(true) on
                // the target and pass it to a, then call h only when flag is set.
                zr zrVar = (zr) this.secondary;
                zrVar.m(true);
                ((Cr) this.primary).a(zrVar);
                boolean z = this.flag;
                Cr cr = (Cr) this.primary;
                if (z) {
                    cr.h();
                    return;
                }
                return;
        }
    }

    @Override
    public String toString() {
        // Only mode 2 adds details. numRequests counts just the weak set, not the strong HashSet,
        // and isPaused prints flag.
        switch (this.mode) {
            case 2:
                StringBuilder sb = new StringBuilder();
                sb.append(super.toString());
                sb.append("{numRequests=");
                sb.append(((Set) this.primary).size());
                sb.append(", isPaused=");
                sb.append(this.flag);
                sb.append("}");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override // com.google.android.gms.internal.ads.yw
    public void v(Throwable th) {
        // Mode 1 reports the failure as one string, "Internal error: " followed by the message,
        // with code 2; a RemoteException here is only logged.
        switch (this.mode) {
            case 1:
                try {
                    Ub ub = (Ub) this.primary;
                    String obj = "Internal error: " + th.getMessage();
                    RemoteSender sb = (Sb) ub;
                    Parcel obtainParcel = sb.obtainParcel();
                    obtainParcel.writeString(obj);
                    sb.transact(obtainParcel, 2);
                    return;
                }
                catch (RemoteException e) {
                    Logger.error("", e);
                    return;
                }
            default:
                // Other modes act only when zr.a() returns true. They then mirror o, but record
                // the Throwable with i first and pass false to m.
                zr zrVar = (zr) this.secondary;
                if (zrVar.a()) {
                    zrVar.i(th);
                    zrVar.m(false);
                    ((Cr) this.primary).a(zrVar);
                    boolean z = this.flag;
                    Cr cr = (Cr) this.primary;
                    if (z) {
                        cr.h();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Mode 5, used by the default branches of o and v; isRestore decides whether those branches
     * call h at the end.
     */
    public FullscreenManager(Cr request, zr target, boolean isRestore) {
        this.mode = 5;
        this.primary = request;
        this.secondary = target;
        this.flag = isRestore;
    }

    /**
     * Mode 3 from an endpoint: takes the results of B, E and z. A is also called, but its result
     * is not kept.
     */
    public FullscreenManager(X3_2 endpoint) {
        this.mode = 3;
        this.primary = endpoint.B();
        this.flag = endpoint.E();
        this.secondary = endpoint.z();
        endpoint.A();
    }

    /**
     * Mode 3 with the key as primary, flag false, and secondary taken from d4_2.z().
     */
    public FullscreenManager(String apiKey) {
        this.mode = 3;
        this.primary = apiKey;
        this.flag = false;
        this.secondary = d4_2.z();
        int i = f4_2.zza;
    }

    /**
     * Mode 6 for setFullscreen. It captures the activity's Window now, so later calls act on that
     * object, and sets flag once from the API level.
     */
    public FullscreenManager(MainActivity activity) {
        this.mode = 6;
        NullChecks.checkParameterIsNotNull("activity", activity);
        this.primary = activity;
        this.secondary = activity.getWindow();
        this.flag = Build.VERSION.SDK_INT <= 29;
    }

    /**
     * Mode 2: primary is a weak-key set, so it holds no strong references to its requests;
     * secondary is an ordinary HashSet that does. flag starts false.
     */
    public FullscreenManager() {
        this.mode = 2;
        this.primary = Collections.newSetFromMap(new WeakHashMap());
        this.secondary = new HashSet();
    }

    /**
     * kind becomes mode directly; getInstance passes 0. Kind 4 only creates a plain Object for
     * secondary and leaves primary null. Other kinds wrap a ConnectivityManager supplier with
     * GlideSuppliers.memorize, add a ManagerListener over this, and store either a ReceiverMonitor
     * (API 24+) or a_2 in primary.
     */
    public FullscreenManager(Context context, int kind) {
        this.mode = kind;
        switch (kind) {
            case 4:
                this.secondary = new Object();
                return;
            default:
                this.secondary = new HashSet();
                DataStore store = new DataStore(context, 3);
                GlideSuppliers.GlideSupplier<ConnectivityManager> cacheAdapter = GlideSuppliers.memorize(store);
                ManagerListener managerListener = new ManagerListener(this);
                Object monitor;
                if (Build.VERSION.SDK_INT >= 24) {
                    ReceiverMonitor receiverMonitor = new ReceiverMonitor(0);
                    monitor = receiverMonitor;
                    // The callback is given the monitor itself, so it can only be attached after
                    // the monitor is constructed.
                    receiverMonitor.callback = new MonitorCallback(0, monitor);
                    receiverMonitor.source = cacheAdapter;
                    receiverMonitor.listener = managerListener;
                } else {
                    monitor = new com.bumptech.glide.manager.a_2(context, cacheAdapter, managerListener);
                }
                this.primary = monitor;
                return;
        }
    }
}
