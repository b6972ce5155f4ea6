/*
 * Routes many unrelated callback interfaces through one class: each instance holds a single
 * collaborator in target, and each method casts target to the type it needs. An adapter therefore
 * only works for the methods that match what it was built with. The concerns handled include
 * turning analytics events into crash breadcrumbs, finishing a billing proxy activity, bottom bar,
 * toolbar and sheet inset handling, menu callbacks, consent-state encoding in an EnumMap, and
 * starting measurement sessions. The session methods share SessionPrefs state: checkSessionTimeout
 * and onForegroundChanged set startSessionPending, and startNewSession clears it after storing the
 * new session id.
 */
package ads.launcher;

import android.animation.Animator;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import adsclient.ClientConfig;
import adsutil.AdsUtils;
import adsutil.JsonLogging;
import adsutil.JsonWritable;
import analyticsevents.AnalyticsListener;
import breadcrumbs.BreadcrumbRegistrar;
import checks.NullChecks;
import clock.TimeSource;
import crashlytics.AnalyticsBridge;
import crashlytics.AnalyticsCore;
import crashlytics.BreadcrumbTask;
import crashlytics.CrashController;
import com.melnetec.poetrymagnets.data.entity.CategoryInfo;
import androidx.core.os.HandlerCompat;
import holders.TaskContext;
import inject.ValueProvider;
import insets.ViewPadding;
import insets.ViewPaddingListener;
import menu.MenuCallback;
import menu.MenuItemListener;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.view.menu.MenuBuilder;
import modules.ContextModule;
import overlay.OverlayManager;
import results.ActivityOutcome;
import results.BillingCallback;
import settings.AppSettings;
import sharing.ShareListTask;
import sheet.EdgeToEdgeCallback;
import sheet.ViewPaddingHost;
import taskhelpers.DialogButtonHelper;
import tasks.AdLoaderResult;
import tasks.ResultContinuation;
import tasks.ResultStep;
import textwatch.EditTextWatcher;
import analytics.Analytics;
import widget.ActionMenuHost;
import widget.MenuActionListener;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.melnetec.poetrymagnets.R;
import com.melnetec.poetrymagnets.view.wordlists.WordListsFragment;
import wordlists.WordListsViewModel;
import com.google.android.gms.internal.ads.AdFlag;
import com.google.android.gms.internal.ads.AdFlags;
import com.google.android.gms.internal.ads.OverlayEvent;
import com.google.android.gms.internal.play_billing.BillingUtils;
import widget.CollapsingToolbarLayout;
import widget.BottomAppBar;
import sheet.BottomSheetBehavior;

import j$.util.Objects;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Calling a method on an adapter whose target has another type throws ClassCastException.
 */
public final class DispatchAdapter implements ResultContinuation, ValueProvider, OnApplyWindowInsetsListener,
        BreadcrumbRegistrar, AnalyticsListener, MenuCallback, MenuActionListener, ViewPaddingListener, ResultStep,
        BillingCallback, JsonWritable, MenuItemListener {

    /**
     * Chooses the branch in onApplyWindowInsets (12 versus any other) and in toString (0 versus
     * any other), and decides which target the int-only constructor creates.
     */
    public final int kind;

    /**
     * Not final because registerBreadcrumbReceiver replaces it after construction.
     */
    public Object target;

    /**
     * Copies every bundle entry into a nested parameters object; for example name "purchase" with
     * a bundle holding value=3 gives {"name":"purchase","parameters":{"value":3}}.
     */
    public static String buildEventJson(String eventName, Bundle bundle) throws JSONException {
        JSONObject eventJson = new JSONObject();
        JSONObject eventParams = new JSONObject();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            eventParams.put(key, value);
        }
        eventJson.put("name", eventName);
        eventJson.put("parameters", eventParams);
        return eventJson.toString();
    }

    @Override
    public void onAnalyticsEvent(String name, Bundle params) {
        // Target is null until registerBreadcrumbReceiver has run, so events arriving earlier are
        // dropped.
        final AnalyticsBridge analyticsBridge = (AnalyticsBridge) target;
        if (analyticsBridge != null) {
            try {
                // The "$A$:" prefix marks the breadcrumb text as an analytics event ahead of the
                // JSON.
                final String eventsJson = "$A$:" + buildEventJson(name, params);
                final AnalyticsCore analyticsCore = analyticsBridge.core;
                // Throws NullPointerException here if the bridge has no core, before any work is
                // queued.
                analyticsCore.getClass();
                // The breadcrumb time is relative to the core's startTime, not an epoch time.
                final long timestamp = System.currentTimeMillis() - analyticsCore.startTime;
                final BreadcrumbTask task = new BreadcrumbTask(analyticsCore, timestamp, eventsJson, 0);
                // The breadcrumb is written on the core's worker executor, so this callback
                // returns without waiting for it.
                analyticsCore.worker.executor.submit(task);
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public void onMenuChanged(MenuBuilder menuBuilder, boolean isActionItemsPresent) {
        // A change in a submenu closes the whole menu tree from its root before the host callback
        // is told.
        if (menuBuilder instanceof SubMenuBuilder) {
            ((SubMenuBuilder) menuBuilder).getRootMenu().close(false);
        }
        MenuCallback menuCallback = ((ActionMenuHost) target).callback;
        if (menuCallback != null) {
            menuCallback.onMenuChanged(menuBuilder, isActionItemsPresent);
        }
    }

    @Override
    public void registerBreadcrumbReceiver(AnalyticsBridge analyticsBridge) {
        target = analyticsBridge;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public void onOfferDialogFinished(Object result) {
        ActivityOutcome billingResult = (ActivityOutcome) result;
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) target;
        proxyBillingActivityV2.getClass();
        Intent intent = billingResult.data;
        // The billing response code is read from the result intent, which may be null; the same
        // code and the intent's extras are then passed to the receiver.
        int responseCode = BillingUtils.getBillingResult(intent,
                "ProxyBillingActivityV2").responseCode;
        ResultReceiver resultReceiver = proxyBillingActivityV2.resultReceiver;
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        int receivedResultCode = billingResult.resultCode;
        // -1 is Activity.RESULT_OK and 0 is the billing OK response; any other pair only logs a
        // warning, since the receiver has already received the code.
        boolean isSuccess = receivedResultCode == -1 && responseCode == 0;
        if (!isSuccess) {
            BillingUtils.logWarning("ProxyBillingActivityV2",
                    "External offer dialog finished with resultCode: " + receivedResultCode + " and billing's responseCode: " + responseCode);
        }
        // The proxy activity finishes on both success and failure.
        proxyBillingActivityV2.finish();
    }

    @Override
    public boolean onMenuOpened(MenuBuilder listBuilder) {
        ActionMenuHost host = (ActionMenuHost) target;
        // Opening the host's root menu is not reported; only submenus record their item id and
        // reach the callback.
        if (listBuilder == host.menu) {
            return false;
        }
        // The cast assumes that any menu other than the host's root is a SubMenuBuilder.
        host.openSubMenuId = ((SubMenuBuilder) listBuilder).getItem().getItemId();
        MenuCallback callback = host.callback;
        // Returns false when no callback is set.
        return callback != null && callback.onMenuOpened(listBuilder);
    }

    @Override
    public void writeParams(JsonWriter writer) throws IOException {
        Object loggingState = JsonLogging.state;
        writer.name("params").beginObject();
        // Target must be the raw request body bytes.
        byte[] body = (byte[]) target;
        int bodyLength = body.length;
        // Flag 0 is Base64.DEFAULT, which inserts line breaks into the encoded text.
        String bodyString = Base64.encodeToString(body, 0);
        // The threshold applies to the raw byte count, not to the longer Base64 text; a 12000-byte
        // body writes only bodydigest and a bodylength of 12000.
        if (bodyLength < 10000) {
            writer.name("body").value(bodyString);
        } else {
            // The MD5 digest is taken over the Base64 string, not the raw bytes; a null digest
            // leaves bodydigest out, so only bodylength is written.
            String bodyDigest = AdsUtils.digest(bodyString, "MD5");
            if (bodyDigest != null) {
                writer.name("bodydigest").value(bodyDigest);
            }
        }
        writer.name("bodylength").value(bodyLength);
        writer.endObject();
    }

    @Override
    public WindowInsetsCompat onBottomAppBarInsets(View view, WindowInsetsCompat insets, ViewPadding initialPadding) {
        BottomAppBar target = (BottomAppBar) this.target;
        if (target.paddingBottomSystemWindowInsets) {
            // A bottom inset change is stored, but on its own it does not trigger the
            // repositioning below.
            target.bottomInset = insets.getSystemWindowInsetBottom();
        }
        boolean leftChanged = false;
        boolean rightChanged = false;
        if (target.paddingLeftSystemWindowInsets) {
            // The comparison happens before the assignment so that the flag reflects the old
            // value; for example, a left inset going from 0 to 48 sets leftChanged.
            leftChanged = target.leftInset != insets.getSystemWindowInsetLeft();
            target.leftInset = insets.getSystemWindowInsetLeft();
        }
        if (target.paddingRightSystemWindowInsets) {
            rightChanged = target.rightInset != insets.getSystemWindowInsetRight();
            target.rightInset = insets.getSystemWindowInsetRight();
        }
        if (leftChanged || rightChanged) {
            // Running mode and menu animations are cancelled first, so they do not override the
            // recomputed cutout and menu positions.
            Animator animator = target.modeAnimator;
            if (animator != null) {
                animator.cancel();
            }
            Animator animator2 = target.menuAnimator;
            if (animator2 != null) {
                animator2.cancel();
            }
            target.setCutoutStateAndTranslateFab();
            target.setActionMenuViewPosition();
        }
        // Insets are returned unconsumed, so later views still receive them.
        return insets;
    }

    @Override
    public Object get() {
        // Provides the application package name for injection; target must be a ContextModule that
        // holds a Context.
        Context context = (Context) ((ContextModule) this.target).context;
        String packageName = context.getPackageName();
        if (packageName == null) {
            // A null package name fails here instead of being handed to code that expects a
            // non-null value.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (kind) {
            case 12:
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) target;
                collapsingToolbarLayout.getClass();
                WindowInsetsCompat sysWindowInsets = null;
                // Without fitsSystemWindows the stored insets become null, so toggling that
                // setting also counts as a change.
                if (collapsingToolbarLayout.getFitsSystemWindows()) {
                    sysWindowInsets = insets;
                }
                // Layout is requested only when the stored insets differ, so repeated identical
                // dispatches do not relayout.
                if (!Objects.equals(collapsingToolbarLayout.lastInsets, sysWindowInsets)) {
                    collapsingToolbarLayout.lastInsets = sysWindowInsets;
                    collapsingToolbarLayout.requestLayout();
                }
                // System window insets are consumed, so views dispatched after this one do not
                // receive them.
                return insets.consumeSystemWindowInsets();
            default:
                ViewPaddingHost viewPaddingHost = (ViewPaddingHost) target;
                // The earlier callback is detached first, so the sheet behavior does not keep one
                // built from older insets.
                EdgeToEdgeCallback edgeToEdgeCallback = viewPaddingHost.edgeToEdgeCallback;
                if (edgeToEdgeCallback != null) {
                    viewPaddingHost.behavior.callbacks.remove(edgeToEdgeCallback);
                }
                viewPaddingHost.edgeToEdgeCallback = new EdgeToEdgeCallback(viewPaddingHost.container, insets);
                viewPaddingHost.edgeToEdgeCallback.setWindow(viewPaddingHost.getWindow());
                BottomSheetBehavior behavior = viewPaddingHost.behavior;
                EdgeToEdgeCallback value = viewPaddingHost.edgeToEdgeCallback;
                ArrayList arrayList = behavior.callbacks;
                // The contains check keeps the same callback from being registered twice.
                if (!arrayList.contains(value)) {
                    arrayList.add(value);
                }
                return insets;
        }
    }

    public void checkSessionTimeout() {
        TaskRunner taskRunner = (TaskRunner) target;
        taskRunner.checkOnWorkerThread();
        MeasurementController measurementController = (MeasurementController) taskRunner.controller;
        SessionPrefs sessionPrefs = measurementController.prefs;
        MeasurementController.checkPrefs(sessionPrefs);
        TimeSource clock = measurementController.clock;
        Objects.requireNonNull(clock);
        // Expiry is tested against the current wall-clock time.
        if (sessionPrefs.isSessionExpired(System.currentTimeMillis())) {
            SessionPrefs sessionPrefs2 = measurementController.prefs;
            MeasurementController.checkPrefs(sessionPrefs2);
            // The pending flag stays set if the app turns out not to be in the foreground, so a
            // later onForegroundChanged starts the session instead.
            sessionPrefs2.startSessionPending.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // 100 is ActivityManager's IMPORTANCE_FOREGROUND; any other importance returns with
            // only the pending flag set.
            if (runningAppProcessInfo.importance != 100) {
                return;
            }
            DebugLogger debugLogger = measurementController.logger;
            MeasurementController.checkLogger(debugLogger);
            debugLogger.verbose.log("Detected application was in foreground");
            Objects.requireNonNull(clock);
            startNewSession(System.currentTimeMillis());
        }
    }

    @Override
    public AdLoaderResult onResult(Object settings) {
        AdLoaderResult result;
        // Both branches complete with a null result; only non-null settings lead to sending cached
        // reports.
        if ((AppSettings) settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            result = DialogButtonHelper.resultOf(null);
        } else {
            TaskContext taskContext = (TaskContext) target;
            // checkState on the controller runs before any of its fields are used.
            CrashController.checkState((CrashController) taskContext.value);
            CrashController crashController = (CrashController) taskContext.value;
            // Cached reports are sent on the crash worker's executor before the completion is
            // given its result.
            crashController.reportSender.sendReports(crashController.worker.executor, null);
            crashController.completion.trySetResult(null);
            result = DialogButtonHelper.resultOf(null);
        }
        return result;
    }

    public void onLmdOverlayEvent(OverlayEvent event) {
        OverlayManager overlayManager = (OverlayManager) this.target;
        overlayManager.getClass();
        String str = event.overlayId;
        // A non-empty overlay id is stored unless the overlayIdFlag config flag is true.
        if (!TextUtils.isEmpty(str)) {
            AdFlag flag = AdFlags.overlayIdFlag;
            ClientConfig config = ClientConfig.instance;
            if (!((Boolean) config.flags.getValue(flag)).booleanValue()) {
                overlayManager.overlayId = str;
            }
        }
        int code = event.code;
        // Codes map to dispatches as follows: 8152 opened, 8153 clicked, 8155 close, and 8160 to
        // 8162 failed-to-open with the code as the error string. 8157 clears the id, state and
        // showing flag without any dispatch, and any other code does nothing.
        if (code == 8152) {
            overlayManager.dispatch("onLMDOverlayOpened", new HashMap());
            return;
        }
        if (code != 8153) {
            if (code != 8155) {
                if (code != 8157) {
                    if (code == 8160 || code == 8161 || code == 8162) {
                        HashMap hashMap = new HashMap();
                        hashMap.put("error", String.valueOf(code));
                        overlayManager.dispatch("onLMDOverlayFailedToOpen", hashMap);
                        return;
                    }
                    return;
                }
                overlayManager.overlayId = null;
                overlayManager.overlayState = null;
                overlayManager.isShowing = false;
                return;
            }
            overlayManager.dispatch("onLMDOverlayClose", new HashMap());
            return;
        }
        overlayManager.dispatch("onLMDOverlayClicked", new HashMap());
    }

    public boolean isDebugLoggable() {
        MeasurementController measurementController = (MeasurementController) this.target;
        DebugLogger debugLogger = measurementController.logger;
        MeasurementController.checkLogger(debugLogger);
        // Level 3 is Log.DEBUG, checked against the logger's tag.
        return Log.isLoggable(debugLogger.getTag(), 3);
    }

    public void onForegroundChanged(boolean _foreground, long ts) {
        TaskRunner taskRunner = (TaskRunner) target;
        taskRunner.checkOnWorkerThread();
        taskRunner.checkInitialized();
        MeasurementController measurementController = (MeasurementController) taskRunner.controller;
        SessionPrefs sessionPrefs = measurementController.prefs;
        MeasurementController.checkPrefs(sessionPrefs);
        // The expiry check runs before lastActiveTime is overwritten with ts below; an expired
        // session marks a new one as pending and resets the session tracker.
        if (sessionPrefs.isSessionExpired(ts)) {
            SessionPrefs sessionPrefs2 = measurementController.prefs;
            MeasurementController.checkPrefs(sessionPrefs2);
            sessionPrefs2.startSessionPending.set(true);
            measurementController.sessionTracker().reset();
        }
        SessionPrefs sessionPrefs3 = measurementController.prefs;
        MeasurementController.checkPrefs(sessionPrefs3);
        sessionPrefs3.lastActiveTime.set(ts);
        // The flag may also have been left set by checkSessionTimeout or by a startNewSession call
        // that returned early.
        if (sessionPrefs3.startSessionPending.get()) {
            startNewSession(ts);
        }
    }

    public void startNewSession(long ts) {
        TaskRunner taskRunner = (TaskRunner) target;
        taskRunner.checkOnWorkerThread();
        MeasurementController measurementController = (MeasurementController) taskRunner.controller;
        // When measurement is disabled nothing changes, including the pending flag, so a later
        // call can still start the session.
        if (!measurementController.isEnabled()) {
            return;
        }
        SessionPrefs sessionPrefs = measurementController.prefs;
        MeasurementController.checkPrefs(sessionPrefs);
        sessionPrefs.lastActiveTime.set(ts);
        TimeSource clock = measurementController.clock;
        Objects.requireNonNull(clock);
        // The logged time is elapsed realtime since boot, separate from the ts used for the
        // session id.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        DebugLogger debugLogger = measurementController.logger;
        MeasurementController.checkLogger(debugLogger);
        debugLogger.verbose.log("Session started, time", elapsedRealtime);
        // The session id is ts in whole seconds; for example, ts 123456789 ms gives 123456.
        long sessionId = ts / 1000;
        EventLogger eventLogger = measurementController.eventLogger;
        MeasurementController.checkEventLogger(eventLogger);
        // The id is stored as the _sid user property and in prefs, and the pending flag is
        // cleared, before the _s event carrying the same _sid is logged.
        eventLogger.setUserProperty(ts, Long.valueOf(sessionId), "auto", "_sid");
        MeasurementController.checkPrefs(sessionPrefs);
        sessionPrefs.sessionId.set(sessionId);
        sessionPrefs.startSessionPending.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        MeasurementController.checkEventLogger(eventLogger);
        eventLogger.logEvent(ts, bundle, "auto", "_s");
        String featureRollouts = sessionPrefs.featureRollouts.get();
        // A non-empty featureRollouts value adds a second event, _ssr, carrying it under _ffr.
        if (!TextUtils.isEmpty(featureRollouts)) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("_ffr", featureRollouts);
            MeasurementController.checkEventLogger(eventLogger);
            eventLogger.logEvent(ts, bundle2, "auto", "_ssr");
        }
    }

    @Override
    public Object toResultList(AdLoaderResult adLoaderResult) {
        List dialogButtons = (List) this.target;
        ArrayList arrayList = new ArrayList();
        // The buttons are copied into a new list, so later changes to target do not reach the
        // returned result.
        arrayList.addAll(dialogButtons);
        return DialogButtonHelper.resultOf(arrayList);
    }

    @Override
    public boolean onMenuItemClicked(MenuBuilder menu, MenuItem item) {
        // Both parameters are checked for null before they are used.
        NullChecks.checkParameter("menu", menu);
        NullChecks.checkParameter("item", item);
        boolean handled = true;
        int itemId = item.getItemId();
        // Each handled branch logs a menu-specific analytics event, then acts on the view model's
        // currently selected list.
        WordListsFragment caller = (WordListsFragment) this.target;
        if (itemId == R.id.view_list) {
            WordListsViewModel viewModel;
            Analytics.getInstance().logEvent("word_lists_view_list_via_menu", null);
            viewModel = caller.getViewModel();
            CategoryInfo categoryInfo = viewModel.selected;
            caller.viewList(categoryInfo);
        } else if (itemId == R.id.rename_list) {
            WordListsViewModel viewModel;
            Analytics.getInstance().logEvent("word_lists_rename_list_via_menu", null);
            viewModel = caller.getViewModel();
            CategoryInfo categoryInfo = viewModel.selected;
            caller.renameList(categoryInfo);
        } else if (itemId == R.id.delete_list) {
            WordListsViewModel viewModel;
            Analytics.getInstance().logEvent("word_lists_delete_list_via_menu", null);
            viewModel = caller.getViewModel();
            CategoryInfo categoryInfo = viewModel.selected;
            caller.deleteList(categoryInfo);
        } else if (itemId == R.id.share_list) {
            // Sharing checks isShareAllowed first; when sharing is not allowed, only the unlock
            // prompt appears and no event is logged.
            if (caller.isShareAllowed()) {
                WordListsViewModel viewModel;
                Analytics.getInstance().logEvent("word_lists_share_list_via_menu", null);
                viewModel = caller.getViewModel();
                CategoryInfo categoryInfo = viewModel.selected;
                // With no selection nothing happens; otherwise the share task runs in the
                // fragment's lifecycle scope once it is at least STARTED.
                if (categoryInfo != null) {
                    LifecycleOwnerKt.getLifecycleScope(caller)
                            .launchWhenStarted(new ShareListTask(caller, categoryInfo, null));
                }
            } else {
                caller.showUnlockPrompt();
            }
        } else {
            // Unhandled ids return false, so the item click is reported as not consumed.
            handled = false;
        }
        return handled;
    }

    @Override
    public void onMenuCreated(MenuBuilder popup) {
        // Menu creation only checks the menu for null.
        NullChecks.checkParameter("menu", popup);
    }

    @Override
    public String toString() {
        // Kind 0 encodes the consent map as "1" followed by each ConsentType's value code, in enum
        // declaration order, with missing types written as UNSET's code.
        switch (kind) {
            case 0:
                StringBuilder rtn = new StringBuilder("1");
                for (ConsentType it : ConsentType.values()) {
                    ConsentValue value = (ConsentValue) ((EnumMap) target).get(it);
                    if (value == null)
                        value = ConsentValue.UNSET;
                    rtn.append(value.code);
                }
                return rtn.toString();
            // Adapters of any other kind fall back to Object.toString.
            default:
                return super.toString();
        }
    }

    public void setConsentFromCode(ConsentType type, int code) {
        // Codes not listed leave the value as UNSET, so every call writes an entry; -20 and 0 both
        // map to API.
        ConsentValue value = ConsentValue.UNSET;
        switch (code) {
            case 30:
                value = ConsentValue.INITIALIZATION;
                break;
            case -10:
                value = ConsentValue.MANIFEST;
                break;
            case -20:
                value = ConsentValue.API;
                break;
            case 0:
                value = ConsentValue.API;
                break;
            case -30:
                value = ConsentValue.TCF;
                break;
        }
        ((EnumMap) target).put(type, value);
    }

    /**
     * Target must be the consent EnumMap; a stored null is written as UNSET's code by toString.
     */
    public void setConsentValue(ConsentType type, ConsentValue value) {
        ((EnumMap) this.target).put(type, value);
    }

    /**
     * Stores kind and target exactly as given, so the caller must pass a target that matches the
     * methods it will call.
     */
    public DispatchAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public DispatchAdapter(int filter, boolean data) {
        this.kind = filter;
    }

    public DispatchAdapter(final int kind) {
        this.kind = kind;
        // Kinds 4, 9 and 22 get special targets; every other kind, including 0 and 12, gets an
        // empty ConsentType EnumMap.
        switch (kind) {
            case 4:
                target = new AtomicBoolean(false);
                break;
            case 9:
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                // From API 28 the platform creates async handlers directly; earlier versions reach
                // the hidden three-argument constructor by reflection, with async set to true.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = HandlerCompat.createAsync(mainLooper);
                } else {
                    try {
                        handler = Handler.class
                                .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                                .newInstance(mainLooper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        Log.w("HandlerCompat",
                                "Unable to invoke Handler(Looper, Callback, boolean) constructor",
                                e);
                        // If the reflective lookup or access fails, the handler falls back to an
                        // ordinary synchronous one on the main looper.
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e2) {
                        // An exception thrown inside the constructor is rethrown as itself when it
                        // is unchecked, and wrapped in a RuntimeException otherwise.
                        Throwable cause = e2.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new RuntimeException(cause);
                    }
                }
                target = handler;
                break;
            case 22:
                // The true flag selects access order, so iteration runs from the least to the most
                // recently accessed entry.
                target = new LinkedHashMap(0, 0.75F, true);
                break;
            default:
                target = new EnumMap(ConsentType.class);
                break;
        }
    }

    public DispatchAdapter(EnumMap map) {
        this.kind = 0;
        // Entries are copied into a fresh map, so later changes to the argument do not affect this
        // adapter.
        target = new EnumMap(ConsentType.class);
        ((EnumMap) target).putAll(map);
    }

    public DispatchAdapter(MeasurementController measurementController, MeasurementHost host) {
        this.kind = 2;
        target = measurementController;
    }

    public DispatchAdapter(TaskRunner taskRunner) {
        this.kind = 3;

        // A null runner fails here instead of at the first session call.
        this.target = Objects.requireNonNull(taskRunner);
    }

    public DispatchAdapter(EditText text) {
        this.kind = 11;
        // Kind 11 wraps the EditText in a new watcher, which becomes the target.
        target = new EditTextWatcher(text);
    }
}
