/*
 * Routes callbacks from several unrelated interfaces to one stored delegate, with the int kind
 * recording which role an instance plays. Each constructor fixes the delegate's type, and each
 * method casts the delegate to the type it expects, so calling a method meant for another role
 * fails with ClassCastException. Only the two menu callbacks branch on kind; the other methods
 * ignore it.
 */
package ads.launcher;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import menuwidget.ActionMenuView;
import menuwidget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import actionbar.ActionBarDelegate;
import actionbar.ToolbarBackedActionBar;
import adrequest.AdRequestData;
import analytics.AnalyticsSink;
import analytics.AnalyticsSinkImpl;
import app.magnets.AppPrefs;
import boundary.BoundaryProxy;
import callbacks.ToolbarMenuCallback;
import app.poem.canvas.CanvasActionHandler;
import checks.NullChecks;

import com.melnetec.poetrymagnets.view.garranor.GarraNorFragment;
import com.melnetec.poetrymagnets.view.premium.products.ProductSelectionView;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.D3_2;
import com.google.android.gms.internal.ads.E3_2;
import com.google.android.gms.internal.ads.Ld;
import com.google.android.gms.internal.ads.ct;

import crashconfig.SettingsProvider;
import crashlytics.CrashController;
import crashhandler.HandleCrashTask;
import crashhandler.TaskAwaiter;
import crashreport.CrashEventLogger;
import crashsettings.SettingsData;
import crashsettings.SettingsParser;
import events.LogEventTask;
import app.garranor.GarraNorAction;
import menu.MenuCallback;
import androidx.appcompat.view.menu.MenuBuilder;
import menuhost.MenuItemProvider;
import menuwidget.ActionMenuItemListener;
import menuwidget.MenuItemClickListener;
import menuwidget.OverflowPresenter;
import com.melnetec.poetrymagnets.data.entity.Canvas2;
import reporting.TimedOperation;
import selection.ItemSelectionState;
import tasks.TaskHandle;
import textview.TextViewHelper;
import timing.TimingListener;
import analytics.Analytics;

import j$.util.Objects;

import java.util.Iterator;
import java.util.concurrent.TimeoutException;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class serving several callback roles; {@code kind} selects which role an instance plays.
 */
public final class MultiDelegate implements EventListener, ItemSelectionState, ActionBarDelegate, MenuItemClickListener, TimingListener, CrashEventLogger, MenuBuilder.Callback, ct, D3_2 {
    /**
     * Only onMenuItemSelected and onMenuModeChange read this: 12 and 13 pick the action-menu and
     * toolbar paths, and any other value picks the list-fragment path.
     */
    public final int kind;
    public final Object delegate;

    /**
     * Kind 11 builds an ad request with one test device already registered, which
     * recordEmulatorFlag may later remove; every other kind gets a new ToolbarMenuCallback.
     */
    public MultiDelegate(int kind) {
        this.kind = kind;
        switch (kind) {
            case 11: {
                AdRequestData requestData = new AdRequestData();
                this.delegate = requestData;
                requestData.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                return;
            }
            default:
                this.delegate = new ToolbarMenuCallback(13);
                return;
        }
    }

    public MultiDelegate(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Sets kind 2 and keeps only the LinearLayout; the other views passed in are not stored.
     */
    public MultiDelegate(ConstraintLayout constraintLayout, ImageButton imageButton, ConstraintLayout constraintLayout2, LinearLayout linearLayout, ProductSelectionView productSelectionView) {
        this.kind = 2;
        this.delegate = linearLayout;
    }

    public MultiDelegate(com.google.android.gms.measurement.internal.b_2 measurement) {
        this.kind = 0;
        Objects.requireNonNull(measurement);
        this.delegate = measurement;
    }

    public MultiDelegate(TextView textView) {
        this.kind = 8;
        this.delegate = new TextViewHelper(textView);
    }

    public MultiDelegate(DispatchAdapter dispatchAdapter) {
        this.kind = 18;
        this.delegate = (com.google.android.gms.internal.play_billing.B_2) dispatchAdapter.target;
    }

    /**
     * Elapsed time is wall-clock now minus startTime, so startTime must come from
     * System.currentTimeMillis; a start of 1000 with now at 1250 reports 250.
     */
    @Override
    public final void onTimedWithMessage(int code, long startTime, String message) {
        ((TimedOperation) this.delegate).reporter.recordWithDetails(code, System.currentTimeMillis() - startTime, null, null, message);
    }

    @Override
    public final void onTimed(int code, long startTime) {
        ((TimedOperation) this.delegate).reporter.record(code, System.currentTimeMillis() - startTime);
    }

    @Override
    public final void logAppException(Bundle bundle) {
        ((AnalyticsSinkImpl) ((AnalyticsSink) this.delegate)).logEvent("clx", "_ae", bundle);
    }

    @Override
    public final void e(E3_2 payload) {
        ((Ld) this.delegate).d(payload);
    }

    /**
     * Needs an instance built with kind 11, and getClass throws NullPointerException on a null
     * delegate. The bundle goes into the network extras under the AdMobAdapter class name. The
     * class-with-itself comparison always holds, so only the _emulatorLiveAds flag decides whether
     * the preset test device is dropped.
     */
    public final void recordEmulatorFlag(Bundle bundle) {
        AdRequestData requestData = (AdRequestData) this.delegate;
        requestData.getClass();
        String name = AdMobAdapter.class.getName();
        Bundle extras = requestData.networkExtras;
        extras.putBundle(name, bundle);
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
            requestData.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    /**
     * With a non-empty appId the event is wrapped in a LogEventTask and passed to
     * measurement.c().s. With a null or empty appId it is dropped, and an error is logged only
     * when the measurement holds a MeasurementService.
     */
    @Override
    public final void onEvent(String appId, String eventName, Bundle params) {
        boolean isEmpty = TextUtils.isEmpty(appId);
        com.google.android.gms.measurement.internal.b_2 measurement = (com.google.android.gms.measurement.internal.b_2) this.delegate;
        if (!isEmpty) {
            measurement.c().s(new LogEventTask(this, appId, eventName, params));
            return;
        }
        MeasurementService measurementService = measurement.K;
        if (measurementService != null) {
            DiagnosticsLogger diagnostics = measurementService.diagnostics;
            MeasurementService.checkComponent(diagnostics);
            diagnostics.errors.log("AppId not known when logging event", eventName);
        }
    }

    /**
     * Only settings version 3 gets CurrentSettingsTransform; any other number, such as 2 or 4,
     * logs an error and falls back to LegacySettingsTransform. A missing settings_version throws
     * JSONException before any parser is chosen. The delegate is passed on as the time source and
     * must be a LegacySettingsTransform.
     */
    public final SettingsData parseSettingsJson(JSONObject jSONObject) throws JSONException {
        SettingsParser settingsParser;
        int version = jSONObject.getInt("settings_version");
        Object timeSource = this.delegate;
        if (version != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", null);
            settingsParser = new LegacySettingsTransform(22);
        } else {
            settingsParser = new CurrentSettingsTransform(23);
        }
        return settingsParser.parse((LegacySettingsTransform) timeSource, jSONObject);
    }

    public final void storeUriEvent(String path, Bundle bundle) {
        MeasurementService measurementService = (MeasurementService) this.delegate;
        ServiceExecutor serviceExecutor = measurementService.serviceExecutor;
        MeasurementService.checkComponent(serviceExecutor);
        serviceExecutor.checkOnWorkerThread();
        if (measurementService.isDisabled()) {
            return;
        }
        // An empty bundle leaves uri null, so nothing is stored and the previous URI and time
        // stay. Otherwise each key becomes a query parameter on a relative URI: an empty path with
        // {a: "1"} yields auto?a=1.
        String uri = null;
        if (!bundle.isEmpty()) {
            if (true == path.isEmpty()) {
                path = "auto";
            }
            Uri.Builder builder = new Uri.Builder();
            builder.path(path);
            for (String key : bundle.keySet()) {
                builder.appendQueryParameter(key, bundle.getString(key));
            }
            uri = builder.build().toString();
        }
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        // The saved time is what hasStartedSession and isSessionExpired read later.
        SessionPrefs sessionPrefs = measurementService.sessionPrefs;
        MeasurementService.checkPrefs(sessionPrefs);
        sessionPrefs.storedUri.set(uri);
        measurementService.clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        sessionPrefs.storedUriTime.set(currentTimeMillis);
    }

    @Override
    public final String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.delegate).getSupportedFeatures();
    }

    /**
     * The factory's raw result is wrapped by BoundaryProxy so callers see it through the boundary
     * interface; getStatics does the same.
     */
    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) BoundaryProxy.create(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).createWebView(webView));
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) BoundaryProxy.create(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getStatics());
    }

    /**
     * A session that was never recorded is never expired. Stored at 1,000,000 and checked at
     * 1,600,000 against a timeout of 300,000, the age of 600,000 is over the limit, so the session
     * is expired; an age equal to the timeout is not.
     */
    public final boolean isSessionExpired() {
        if (!hasStartedSession()) {
            return false;
        }
        MeasurementService measurementService = (MeasurementService) this.delegate;
        measurementService.clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        SessionPrefs sessionPrefs = measurementService.sessionPrefs;
        MeasurementService.checkPrefs(sessionPrefs);
        return currentTimeMillis - sessionPrefs.storedUriTime.get() > measurementService.config.getLong(null, FlagDefaults.sessionTimeout);
    }

    /**
     * A stored time of zero or less counts as no session; storeUriEvent is what sets a positive
     * time.
     */
    public final boolean hasStartedSession() {
        SessionPrefs sessionPrefs = ((MeasurementService) this.delegate).sessionPrefs;
        MeasurementService.checkPrefs(sessionPrefs);
        return sessionPrefs.storedUriTime.get() > 0;
    }

    /**
     * Kind 12 asks the toolbar's providers and then its click listener, and kind 13 always reports
     * the item unhandled. Any other kind treats the delegate as a GarraNorFragment and acts on
     * three menu ids.
     */
    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        boolean handled = false;
        int found = 1;
        Object obj = this.delegate;
        switch (this.kind) {
            case 12:
                ActionMenuItemListener itemListener = ((ActionMenuView) obj).c0;
                if (itemListener != null) {
                    DispatchAdapter dispatchAdapter = (DispatchAdapter) itemListener;
                    Toolbar toolbar = (Toolbar) dispatchAdapter.target;
                    // Providers are asked in order, and the first to return true stops the loop
                    // with found still 1; running out sets found to 0.
                    Iterator it = toolbar.i0.providers.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            if (((MenuItemProvider) it.next()).onItemSelected(menuItem)) {
                                break;
                            }
                        } else {
                            found = 0;
                            break;
                        }
                    }
                    if (found != 0) {
                        handled = true;
                    } else {
                        // The click listener gets the item only when no provider took it. It must
                        // be a MultiDelegate whose delegate is a ToolbarBackedActionBar, and the
                        // item reaches the wrapped window callback with 0 as first argument.
                        MenuItemClickListener clickListener = toolbar.k0;
                        if (clickListener != null) {
                            handled = ((ToolbarBackedActionBar) ((MultiDelegate) clickListener).delegate).windowCallback.wrapped.onMenuItemSelected(0, menuItem);
                        }
                    }
                    if (handled) {
                        handled = true;
                        break;
                    }
                }
                break;
            case 13:
                Toolbar toolbar2 = (Toolbar) obj;
                ToolbarMenuCallback menuCallback = toolbar2.q0;
                return false;
            default:
                NullChecks.requireParam("menu", menu);
                NullChecks.requireParam("item", menuItem);
                int itemId = menuItem.getItemId();
                GarraNorFragment garraNorFragment = (GarraNorFragment) obj;
                // Viewing stores the selected canvas as current, then shows the rating prompt with
                // a GarraNorAction to continue. With no selection, the event is still logged and
                // the item still counts as handled.
                if (itemId == 2131296343) {
                    Analytics.getInstance().logEvent("poem_list_view_poem_via_menu", null);
                    Canvas2 selected = garraNorFragment.getViewModel().selectedCanvas;
                    if (selected != null) {
                        AppPrefs appPrefs = AppPrefs.INSTANCE;
                        AppPrefs.setCurrentCanvasId(selected.id);
                        GarraNorAction garraNorAction = new GarraNorAction(garraNorFragment, 2);
                        garraNorFragment.showRatingPromptThen(garraNorAction);
                    }
                } else if (itemId == 2131296333) {
                    Analytics.getInstance().logEvent("poem_list_rename_poem_via_menu", null);
                    Canvas2 selected = garraNorFragment.getViewModel().selectedCanvas;
                    // Rename with no selection returns false after logging. The dialog starts from
                    // the title of the store's current canvas, or null, while the action is bound
                    // to the selected canvas.
                    if (selected == null) {
                        return false;
                    }
                    Canvas2 current = garraNorFragment.poemStore().getCanvas();
                    String name = current != null ? current.title : null;
                    CanvasActionHandler canvasActionHandler = new CanvasActionHandler(garraNorFragment, selected, 0);
                    garraNorFragment.showRenameDialog(name, false, canvasActionHandler);
                } else if (itemId == 2131296318) {
                    // Delete logs its event only when a canvas is selected, unlike view and
                    // rename, which log first.
                    Canvas2 selected = garraNorFragment.getViewModel().selectedCanvas;
                    if (selected != null) {
                        Analytics.getInstance().logEvent("poem_list_delete_poem_via_menu", null);
                        garraNorFragment.deleteCanvas(selected);
                    }
                } else {
                    return false;
                }
                handled = true;
                break;
        }
        return handled;
    }

    /**
     * Kind 12 passes the change to the ActionMenuView's callback if set. Kind 13 lets every
     * provider prepare the menu unless the overflow is showing or no presenter exists, then
     * forwards to the toolbar's callback. Other kinds only null-check the menu.
     */
    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
        switch (this.kind) {
            case 12:
                MenuBuilder.Callback callback = ((ActionMenuView) this.delegate).U;
                if (callback != null) {
                    callback.onMenuModeChange(menu);
                    return;
                }
                return;
            case 13:
                Toolbar toolbar = (Toolbar) this.delegate;
                OverflowPresenter presenter = toolbar.z.S;
                if (presenter == null || !presenter.isOverflowShowing()) {
                    Iterator it = toolbar.i0.providers.iterator();
                    while (it.hasNext()) {
                        ((MenuItemProvider) it.next()).onPrepareMenu(menu);
                    }
                }
                ToolbarMenuCallback menuCallback = toolbar.q0;
                if (menuCallback != null) {
                    menuCallback.onMenuModeChange(menu);
                    return;
                }
                return;
            default:
                NullChecks.requireParam("menu", menu);
                return;
        }
    }

    /**
     * Holding the controller's monitor makes concurrent uncaught exceptions wait their turn. The
     * crash time is taken before HandleCrashTask is submitted, and this thread blocks in
     * TaskAwaiter.await. A timeout or other Exception is logged, not rethrown.
     */
    public final void handleUncaughtException(SettingsProvider settingsProvider, Thread thread, Throwable th) {
        CrashController crashController = (CrashController) this.delegate;
        synchronized (crashController) {
            String message = "Handling uncaught exception \"" + th + "\" from thread " + thread.getName();
            // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled
            // for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            long currentTimeMillis = System.currentTimeMillis();
            HandleCrashTask task = new HandleCrashTask(crashController, currentTimeMillis, th, thread, settingsProvider);
            TaskHandle taskHandle = crashController.worker.executor.submit(task);
            try {
                TaskAwaiter.await(taskHandle);
            } catch (TimeoutException unused) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }
}
