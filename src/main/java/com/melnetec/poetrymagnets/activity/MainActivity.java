/*
 * Hosts the app's single activity and wires its shared chrome. onCreate styles the system bars,
 * inflates and checks the root layout into binding, installs fullscreen, inset and selection-mode
 * helpers, records first-open analytics, seeds and fetches Remote Config, observes billing state,
 * connects navigation to the bottom bar, and updates launch, notification and premium-popup
 * preferences. setUpAds and applyAdsMode share adLoadingFlag, so the first ad setup goes to a
 * background dispatcher and later ones to the main dispatcher. The app bar ad is paused, resumed
 * and suspended with the lifecycle callbacks. binding is null until onCreate has assigned it, so
 * every method that reads it must run after that.
 */
package com.melnetec.poetrymagnets.activity;

import actionmode.ActionModeUtil;

import adloading.AdLoader;

import ads.AdLoadCallback;
import ads.InterstitialAdController;

import adsmode.AdsMode;

import billing.BillingRepository;

import D3.x_2;

import I.B_2;

import Q5.f_2;

import app.paging.PagingFlow;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.activity.E_2;
import androidx.activity.F_2;
import androidx.activity.p_2;
import androidx.activity.q_2;
import androidx.activity.s_2;
import androidx.activity.t_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.Y_2;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import b4.L_2;
import b4.S_2;
import b4.W_2;
import b4.b_2;
import b4.y_2;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melnetec.library.ads.AppBarAd;
import com.melnetec.poetrymagnets.view.premium.prompt.PremiumPopupDialogFragment;
import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.gms.internal.measurement.X_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.z1_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import app.requests.FullscreenManager;

import fullscreenlisteners.SystemUiVisibilityListener;

import androidx.appcompat.app.AppCompatActivity;

import h1.j_2;

import i4.n_2;

import j$.time.Instant;
import j$.time.LocalDate;
import j$.time.LocalDateTime;
import j$.time.ZoneId;
import j$.time.temporal.ChronoUnit;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import k6.h_2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import mainactivity.AdsModeUpdateTask;
import app.ui.main.WindowInsetsListener;
import app.ui.main.ConsentStatusCallback;
import app.ui.main.NavDestinationChangedListener;
import mainactivity.InitialAdsSetupTask;
import app.ui.main.MainActivityCallback;
import mainactivity.NavigateUpFallbackListener;
import app.ui.main.DialogButtonListener;

import org.json.JSONException;
import org.json.JSONObject;

import app.magnets.AppPrefs;

import rating.RatingPrompt;

import remoteconfig.RemoteConfigDefaults;

import s6.l_2;

import services.ServiceLocator;

/**
 * The one activity: toolbar, app bar with its ad, extended FAB, bottom navigation and the NavHost.
 * Screens use getBinding() (z action-mode toolbar, A app bar, B AppBarAd, C extended FAB, D_3 bottom
 * navigation, E NavHost container, F root CoordinatorLayout, G toolbar), getExtendedFab(), INSET_TYPES
 * (= requestCode, the inset types screens pad for), viewHelper (the snackbar host) with registerSnackbar/showSnackbar,
 * actionModeUtil (selection mode) and showBackgroundImage() (the premium screen).
 */
public final class MainActivity extends AppCompatActivity {
    /**
     * When the bottom bar is hidden, updateFabPosition negates this and uses it as the FAB's
     * translationY, so a value of 40 lifts the FAB 40 pixels.
     */
    public static int fabTranslationOffset;
    public static int bottomBarHeight;
    public static Boolean cachedFlag;
    public static final boolean isAndroidQOrBelow = (Build.VERSION.SDK_INT <= 29);
    public static final int requestCode = 647;
    // The insets a screen keeps its content clear of (system bars, display cutout, overlays), under
    // the name the screens use.
    public static final int INSET_TYPES = requestCode;
    // Through Android 10 the window resizes for the keyboard on screens that ask for it, and
    // navigating elsewhere turns that off again; later versions get the keyboard as insets.
    public static final boolean adjustResize = isAndroidQOrBelow;
    public static final boolean adjustNothingOnNavigation = isAndroidQOrBelow;
    // The bottom system inset (with the gesture area), kept from the last inset pass.
    public static int pendingRequestCode;

    public InterstitialAdController interstitialAd;
    public BillingRepository billingRepo;
    public FullscreenManager fullscreenManager;
    public j_2 appBarConfiguration;
    public ActionModeUtil actionModeUtil;
    public b_2 binding;
    public final PagingFlow viewHelper = new PagingFlow(this);
    /**
     * setUpAds calls getAndSet(true), so only the first call sees false and takes the one-time
     * setup path; nothing in this class clears it again.
     */
    public final AtomicBoolean adLoadingFlag = new AtomicBoolean(false);
    public final AdLoader adLoader;
    public final RatingPrompt ratingPrompt;
    public final Set<Integer> fabHiddenDestinationIds;
    /**
     * onCreate copies these ids into a mutable HashSet for the app bar configuration; this set
     * itself is immutable.
     */
    public final Set<Integer> topLevelDestinationIds;
    /**
     * Replaced by each requestNotificationPermission call, so only the listener from the latest
     * request is kept.
     */
    public kotlin.jvm.functions.Function1 permissionCallback;
    /**
     * Registered in the constructor because activity-result launchers must be registered before
     * the activity reaches STARTED; registering later throws.
     */
    public final ActivityResultLauncher notificationPermissionLauncher;
    public M.c_2 adsConsentState;

    public MainActivity() {
        // The loader keeps a back-reference to this activity, and adState and mutableAdState point
        // to one MutableLiveData that starts at null, so readers of either field see the same
        // posted value.
        AdLoader loader = new AdLoader();
        loader.activity = this;
        loader.adState = loader.mutableAdState = new MutableLiveData(null);
        loader.loadCallback = new AdLoadCallback(1, loader);
        adLoader = loader;

        AppPrefs appPrefs = AppPrefs.INSTANCE;
        // The preference defaults to true when the key is missing, so a fresh install gets a
        // prompt; once it is false the field stays null and callers must check for that.
        ratingPrompt = AppPrefs.getPrefs().getBoolean("shouldPromptUserForRating", true)
                ? new RatingPrompt()
                : null;

        // The first two ids appear in both sets, and the third top-level id appears only in
        // topLevelDestinationIds.
        fabHiddenDestinationIds = SetsKt.setOf(new Integer[]{2131296809, 2131297042});
        topLevelDestinationIds = SetsKt.setOf(new Integer[]{2131296809, 2131297042, 2131296876});
        permissionCallback = new app.data.ResultMapper(14);
        notificationPermissionLauncher = registerForActivityResult(
                new Y_2(3),
                new B0.b_2(8, this)
        );
        adsConsentState = M.c_2.e;
    }

    // Suspending helper: sets up ads once consent allows it, on a background dispatcher the first time
    // and on the main dispatcher afterwards.
    public static final Object setUpAds(MainActivity activity, AdsMode adsMode, kotlin.coroutines.Continuation continuation) {
        AdsMode currentMode = (AdsMode) activity.getBillingRepo().adsMode.getValue();
        Object result = kotlin.Unit.INSTANCE;
        // Nothing is scheduled when the repository's current mode is None, when
        // getConsentInformation2().a() returns false, or when the passed mode is null; the
        // repository value and the argument are checked separately.
        if (currentMode != AdsMode.None && activity.getConsentInformation2().a() && adsMode != null) {
            Object outcome;
            if (!activity.adLoadingFlag.getAndSet(true)) {
                outcome = BuildersKt.withContext(Dispatchers.getIO(), new InitialAdsSetupTask(activity, adsMode, null), continuation);
            } else {
                outcome = BuildersKt.withContext(MainDispatcherLoader.dispatcher, new AdsModeUpdateTask(activity, adsMode, null), continuation);
            }
            // Any value other than the suspension marker is dropped and Unit is returned instead,
            // so callers never see the task's own result.
            if (outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            result = outcome;
        }
        return result;
    }

    /**
     * A null mode does nothing. All requests the app bar ad and loads the interstitial if one
     * exists. Every mode except None also asks the loader for an ad. For example, All with an ad
     * already held by the loader requests the bar ad and the interstitial but leaves the loader
     * alone.
     */
    public static final void applyAdsMode(MainActivity activity, AdsMode adsMode) {
        if (adsMode != null) {
            if (adsMode == AdsMode.All) {
                ((AppBarAd) activity.getBinding().B).requestAd();
                InterstitialAdController controller = activity.interstitialAd;
                if (controller != null) {
                    controller.load();
                }
            }
            if (adsMode != AdsMode.None) {
                AdLoader loader = activity.adLoader;
                // Loading only when no ad is held keeps repeated mode changes from replacing an ad
                // that has already loaded.
                if (loader.loadedAd == null) {
                    loader.loadAd();
                }
            }
        }
    }

    /**
     * The listener is stored before any prompt appears, so the launcher's result callback can
     * reach it. With force the rationale is shown in a dialog first; without it the system request
     * starts at once and the rationale text goes unused.
     */
    public final void requestNotificationPermission(String rationale, boolean force, kotlin.jvm.functions.Function1 listener) {
        permissionCallback = listener;

        if (force) {
            dialogs.DialogBuilder builder = new dialogs.DialogBuilder(this);
            h.h_2 params = (h.h_2) builder.A;
            params.d = "Permission Request";
            params.f = rationale;
            // The positive button's listener is bound to this activity, and the negative button's
            // listener is bound to the caller's listener.
            builder.l(2131951718, new DialogButtonListener(0, this));
            builder.k(2131951688, new DialogButtonListener(1, listener));
            params.m = false;
            androidx.appcompat.app.AlertDialog dialog = builder.h();
            // -1 is DialogInterface.BUTTON_POSITIVE, the button the show listener is given.
            dialog.setOnShowListener(new app.ui.misc.DialogEmphasizeListener(dialog, -1));
            dialog.show();
        } else {
            // POST_NOTIFICATIONS exists as a runtime permission only from API 33;
            // ensureNotificationPermission reaches this path only on API 33 and above.
            notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
    }

    public final ActionModeUtil getActionModeUtil() {
        return actionModeUtil;
    }

    public final b_2 getBinding() {
        return binding;
    }

    public final BillingRepository getBillingRepo() {
        return billingRepo;
    }

    /**
     * Looked up again from the application context on every call and never cached, so each caller
     * sees the current object.
     */
    public final S_2 getConsentInformation2() {
        return (S_2) ((L_2) b_2.b(getApplicationContext()).F).a();
    }

    public final ExtendedFloatingActionButton getExtendedFab() {
        return (ExtendedFloatingActionButton) binding.C;
    }

    /**
     * Adds the top and bottom margins only when the layout params are MarginLayoutParams;
     * otherwise each counts as 0. A 56 px FAB with 16 px margins gives 88. Before the first layout
     * pass getHeight() is 0, so only the margins count.
     */
    public final int getExtendedFabTotalHeight() {
        var heightPlusTopMargin = getExtendedFab().getHeight() +
                (getExtendedFab().getLayoutParams() instanceof ViewGroup.MarginLayoutParams m1
                        && m1 instanceof ViewGroup.MarginLayoutParams
                        ? m1.topMargin
                        : 0);
        return heightPlusTopMargin + (getExtendedFab().getLayoutParams() instanceof ViewGroup.MarginLayoutParams m2
                && m2 instanceof ViewGroup.MarginLayoutParams
                ? m2.bottomMargin
                : 0);
    }

    /**
     * Navigates the activity's nav controller to a fixed destination with no arguments or options;
     * the premium-upgrade menu item calls it after logging its event.
     */
    public final void showBackgroundImage() {
        com.bumptech.glide.c_2.j(this).navigate(2131296823, null, null);
    }

    /**
     * The positive and neutral buttons run MainActivityCallback variants 1 and 2; the negative
     * button has no callback.
     */
    public final void showRemoveAdsDialog() {
        var dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.title(2131951995, null);
        dialog.message(2131951994, null, null);
        dialog.positiveButton(2131951993, null, (kotlin.jvm.functions.Function1) new MainActivityCallback(this, 1));
        dialog.negativeButton(2131951806, null, null);
        dialog.neutralButton(2131951783, null, (kotlin.jvm.functions.Function1) new MainActivityCallback(this, 2));
        dialog.show();
    }

    public final void updateFabPosition() {
        // With the bottom bar on screen, the work is posted to the bar so that it runs after the
        // pending layout pass, when the bar's size is known.
        if (((BottomNavigationView) binding.D_3).getVisibility() == View.VISIBLE) {
            View bottomNavigation = (BottomNavigationView) binding.D_3;
            bottomNavigation.post(new x_2(bottomNavigation, this, this, 6));
        } else {
            ((ExtendedFloatingActionButton) binding.C).setTranslationY(fabTranslationOffset * -1f);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Every throwable is passed to sneakyRethrow, so checked exceptions such as the package
        // lookup's NameNotFoundException leave onCreate unwrapped.
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            (sdkInt >= 31 ? new T.b_2(this) : new O5.c_2(17, this)).G();

            // Edge-to-edge setup of the system bars
            l_2 isDarkMode = E_2.A;
            // The transparent style uses 0 for both colours; the scrim style uses the colours from
            // androidx.activity.o_2.a and .b. Both use the same dark-mode check, evaluated against
            // the decor view's resources.
            F_2 transparentStyle = new F_2(0, 0, isDarkMode);
            F_2 scrimStyle = new F_2(androidx.activity.o_2.a, androidx.activity.o_2.b, isDarkMode);
            View decorView = getWindow().getDecorView();
            Resources resources = decorView.getResources();
            boolean transparentStyleDark = (Boolean) isDarkMode.h(resources);
            Resources scrimResources = decorView.getResources();
            boolean scrimStyleDark = (Boolean) isDarkMode.h(scrimResources);
            t_2 impl = androidx.activity.o_2.c;
            // Only the lowest-API implementation is stored in the shared static, so on API 23 and
            // above a new implementation object is built whenever this static is still null.
            if (impl == null) {
                if (sdkInt >= 29) {
                    impl = new s_2();
                } else if (sdkInt >= 26) {
                    impl = new androidx.activity.r();
                } else if (sdkInt >= 23) {
                    impl = new q_2();
                } else {
                    p_2 baseImpl = new p_2();
                    impl = baseImpl;
                    androidx.activity.o_2.c = baseImpl;
                }
            }
            Window window = getWindow();
            impl.a(transparentStyle, scrimStyle, window, decorView, transparentStyleDark, scrimStyleDark);
            super.onCreate(savedInstanceState);

            LayoutInflater layoutInflater = getLayoutInflater();
            // Inflated with no parent and not attached; setContentView attaches the root later.
            View view = layoutInflater.inflate(2131492892, null, false);
            // The id of the first required child view that is missing, if any
            int missingId = 2131296307;
            b_2 inflatedBinding = null;
            MaterialToolbar actionModeToolbar = (MaterialToolbar) z1_2.n(view, 2131296307);
            if (actionModeToolbar != null) {
                missingId = 2131296366;
                AppBarLayout appBarLayout = (AppBarLayout) z1_2.n(view, 2131296366);
                if (appBarLayout != null) {
                    missingId = 2131296367;
                    AppBarAd appBarAd = (AppBarAd) z1_2.n(view, 2131296367);
                    if (appBarAd != null) {
                        missingId = 2131296532;
                        ExtendedFloatingActionButton extendedFab = (ExtendedFloatingActionButton) z1_2.n(view, 2131296532);
                        if (extendedFab != null) {
                            missingId = 2131296649;
                            BottomNavigationView bottomNavigation = (BottomNavigationView) z1_2.n(view, 2131296649);
                            if (bottomNavigation != null) {
                                missingId = 2131296737;
                                FragmentContainerView navHostContainer = (FragmentContainerView) z1_2.n(view, 2131296737);
                                if (navHostContainer != null) {
                                    missingId = 2131296980;
                                    // The inflated root is the CoordinatorLayout itself, so it
                                    // needs no lookup and can never be the missing view.
                                    CoordinatorLayout rootLayout = (CoordinatorLayout) view;
                                    MaterialToolbar toolbar = (MaterialToolbar) z1_2.n(view, 2131296980);
                                    if (toolbar != null) {
                                        inflatedBinding = new b_2(actionModeToolbar, appBarLayout, appBarAd, extendedFab,
                                                bottomNavigation, navHostContainer, rootLayout, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // A missing required child ends onCreate with a NullPointerException that carries the
            // resource's name, not just its number.
            if (inflatedBinding == null) {
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            binding = inflatedBinding;

            setContentView((CoordinatorLayout) getBinding().F);
            setSupportActionBar((MaterialToolbar) getBinding().G);

            FullscreenManager manager = new FullscreenManager(this);
            fullscreenManager = manager;
            // The saved fullscreen preference is applied first. The system-UI visibility listener
            // is attached only if manager.flag is set afterwards.
            manager.setFullscreen(AppPrefs.isFullscreen());
            if (manager.flag) {
                ((Window) manager.secondary).getDecorView()
                        .setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(manager));
            }

            CoordinatorLayout root = (CoordinatorLayout) getBinding().F;
            // onDestroy passes null to the same call for the root and the bottom bar, removing
            // what is installed here.
            W.L_2.m(root, new G1.e_2(getBinding(), this, new MainActivityCallback(this, 0)));
            ((BottomNavigationView) getBinding().D_3).setOnApplyWindowInsetsListener(new WindowInsetsListener());

            // Built with the main toolbar and the second toolbar, binding.z. onPrepareOptionsMenu
            // checks it for null because menu preparation can run before this line.
            actionModeUtil = new ActionModeUtil(this, (MaterialToolbar) getBinding().G, (MaterialToolbar) getBinding().z);

            // Runs only while lastMajorReleaseShown is absent, the same test that picks today as
            // the first-open date further down.
            if (AppPrefs.getPrefs().getString("lastMajorReleaseShown", null) == null) {
                com.google.android.gms.internal.ads.I_2 firstOpenInfo = AppPrefs.getAppInstallInfo();
                // Milliseconds are turned into whole seconds by integer division, so 90,500 ms is
                // sent as 90.
                Long firstOpenEpochSeconds = firstOpenInfo.a / 1000;
                FirebaseAnalytics analytics = d5.a_2.a();
                String epochSecondsText = firstOpenEpochSeconds.toString();
                k0_2 measurement = analytics.a;
                measurement.c(new X_2(measurement, null, "first_open_epoch_seconds", epochSecondsText, false));
                // The date is worked out in the device's current time zone, so the same install
                // instant can give different date strings in different zones.
                LocalDateTime firstOpenTime = Instant.ofEpochMilli(firstOpenInfo.a)
                        .atZone(ZoneId.systemDefault()).toLocalDateTime();
                LocalDate firstOpenDate = firstOpenTime.toLocalDate();
                FirebaseAnalytics dateAnalytics = d5.a_2.a();
                String firstOpenDateText = firstOpenDate.toString();
                k0_2 dateMeasurement = dateAnalytics.a;
                dateMeasurement.c(new X_2(dateMeasurement, null, "first_open_date_custom", firstOpenDateText, false));
            }

            j5.j_2 appScope = j5.j_2.INSTANCE;
            P5.c_2 remoteConfig = a.a_2.t();
            Pair adFrequencyCapPair = new Pair("interstitial_ad_frequency_cap_minutes",
                    RemoteConfigDefaults.interstitialAdFrequencyCapMinutes);
            // Boolean.TRUE.equals makes a null value count as false.
            boolean showHigherPrice = Boolean.TRUE.equals(RemoteConfigDefaults.showHigherLifetimePrice.getValue());
            Pair priceDisplayPair = new Pair("show_higher_lifetime_price", showHigherPrice);
            Pair dailyLimitPair = new Pair("add_word_reward_daily_limit", RemoteConfigDefaults.addWordRewardDailyLimit);
            // Three defaults: the interstitial frequency cap in minutes, whether to show the
            // higher lifetime price, and the daily limit on add-word rewards.
            Map allDefaultsMap = MapsKt.mapOf(adFrequencyCapPair, priceDisplayPair, dailyLimitPair);
            // All default values are passed to Remote Config as strings
            HashMap processedDefaults = new HashMap();
            for (Object entryObj : allDefaultsMap.entrySet()) {
                Map.Entry entry = (Map.Entry) entryObj;
                Object value = entry.getValue();
                // Byte arrays are decoded with the platform default charset; every other value
                // goes through toString, so the Boolean default becomes "true" or "false".
                if (value instanceof byte[]) {
                    String stringValue = new String((byte[]) value);
                    processedDefaults.put((String) entry.getKey(), stringValue);
                } else {
                    String stringValue = value.toString();
                    processedDefaults.put((String) entry.getKey(), stringValue);
                }
            }
            Q5.g_2 defaults;
            try {
                f_2 defaultsBuilder = Q5.g_2.c();
                defaultsBuilder.b = new JSONObject(processedDefaults);
                defaults = defaultsBuilder.a();
                remoteConfig.e.e(defaults).j(appScope, new F4.l_2(6));
            } catch (JSONException e) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                W3.e_2.w(null);
            }

            P5.c_2 fetchConfig = a.a_2.t();
            Q5.k_2 fetchHandler = fetchConfig.f;
            Q5.q_2 fetchMetadata = fetchHandler.g;
            // The minimum fetch interval comes from stored fetch metadata and falls back to the
            // handler's class default when no value has been stored.
            long defaultIntervalSecs = fetchMetadata.a.getLong("minimum_fetch_interval_in_seconds", Q5.k_2.i);
            // The handler's header map is copied before the fetch-type header is added, so the
            // shared map is left unchanged.
            HashMap fetchHeaders = new HashMap(fetchHandler.h);
            fetchHeaders.put("X-Firebase-RC-Fetch-Type", "BASE/1");
            n_2 activatedConfigTask = fetchHandler.e.b();
            // The fetch is chained after the stored-config task, and activation is chained after
            // the fetch on fetchConfig.b's executor, so activation never starts before the fetch
            // completes.
            n_2 fetchTask = activatedConfigTask.e(fetchHandler.c, new Q5.h_2(fetchHandler, defaultIntervalSecs, fetchHeaders))
                    .j(appScope, new F4.l_2(7));
            n_2 activateTask = fetchTask.j(fetchConfig.b, new P5.a_2(fetchConfig));
            activateTask.b.e(new i4.l_2(i4.i.a, new F4.l_2(27)));
            activateTask.p();

            billingRepo = ServiceLocator.getBillingRepository(getApplication());
            // observe is tied to this activity's lifecycle, so MainActivityCallback variant 3 gets
            // ads-mode changes only while the activity is active and stops after it is destroyed.
            getBillingRepo().adsMode.observe(this, new G1.c_2(3, new MainActivityCallback(this, 3)));
            z1_2.y(getBillingRepo().premiumState, this, new G1.c_2(3, new MainActivityCallback(this, 4)));

            // If no NavHostFragment is found, navigation wiring is skipped and appBarConfiguration
            // stays null.
            NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(2131296737);
            if (navHostFragment != null) {
                androidx.navigation.NavController navController = navHostFragment.getNavController();
                // The immutable top-level set is copied into a mutable HashSet before it is handed
                // to the configuration.
                HashSet destinationIds = new HashSet<>();
                destinationIds.addAll(topLevelDestinationIds);
                j_2 configuration = appBarConfiguration = new j_2(destinationIds, new NavigateUpFallbackListener());
                navController.addOnDestinationChangedListener(new B0.a_2(this, configuration));
                navController.addOnDestinationChangedListener(new NavDestinationChangedListener(this));
                com.google.android.material.navigation.NavigationBarView destination = (BottomNavigationView) getBinding().D_3;
                // Item selection on the bottom bar is bound to the nav controller, and the
                // destination listener added next keeps the bar only through a WeakReference, so
                // the controller does not keep the view from being garbage collected.
                destination.setOnItemSelectedListener(new B0.b_2(0, navController));
                navController.addOnDestinationChangedListener(new B0.c_2(new WeakReference<>(destination), navController));
            }

            // The first-open date is written only once. Without lastMajorReleaseShown it is today;
            // otherwise it is the install date, converted in the device's time zone.
            if (I1_2.m(AppPrefs.getPrefs(), "appFirstOpenDate") == null) {
                if (AppPrefs.getPrefs().getString("lastMajorReleaseShown", null) == null) {
                    LocalDate today = LocalDate.now();
                    SharedPreferences.Editor editor = AppPrefs.getPrefs().edit();
                    I1_2.q(editor, "appFirstOpenDate", today);
                    editor.apply();
                } else {
                    LocalDateTime firstOpenTime = Instant.ofEpochMilli(AppPrefs.getAppInstallInfo().a)
                            .atZone(ZoneId.systemDefault()).toLocalDateTime();
                    LocalDate firstOpenDate = firstOpenTime.toLocalDate();
                    SharedPreferences.Editor editor = AppPrefs.getPrefs().edit();
                    I1_2.q(editor, "appFirstOpenDate", firstOpenDate);
                    editor.apply();
                }
            }

            // Incremented on every onCreate, recreations after configuration changes included; a
            // missing key starts from 0, so the first launch stores 1.
            long launchCount = AppPrefs.getPrefs().getLong("appLaunchCount", 0L) + 1L;
            SharedPreferences.Editor launchEditor = AppPrefs.getPrefs().edit();
            launchEditor.putLong("appLaunchCount", launchCount);
            launchEditor.apply();

            // Notifications are (re)initialized on first run and again within 12 hours of installation
            boolean shouldInitNotifications = true;
            // After the first initialization, a later launch repeats it only while the app is
            // recently installed. A static cache stores FALSE once the install is known to be
            // older, so the package lookup is skipped for the rest of the process; TRUE is never
            // stored here.
            if (AppPrefs.getPrefs().getBoolean("hasInitNotifications", false)) {
                boolean recentlyInstalled = false;
                Boolean cachedRecentInstall = com.bumptech.glide.d_2.b;
                if (cachedRecentInstall != null) {
                    recentlyInstalled = cachedRecentInstall.equals(Boolean.TRUE);
                } else {
                    PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                    // The elapsed milliseconds are divided into whole hours with truncation: 11 h
                    // 59 min gives 11, which is under 12 and counts as recent, while exactly 12 h
                    // does not. Math.abs keeps a clock set earlier than the install time from
                    // producing a negative count.
                    if (Math.abs(System.currentTimeMillis() - packageInfo.firstInstallTime) / 3600000 < 12L) {
                        recentlyInstalled = true;
                    }
                    if (!recentlyInstalled) {
                        com.bumptech.glide.d_2.b = Boolean.FALSE;
                    }
                }
                shouldInitNotifications = recentlyInstalled;
            }
            if (shouldInitNotifications) {
                U3.a_2.u(this);
                SharedPreferences.Editor notificationsEditor = AppPrefs.getPrefs().edit();
                notificationsEditor.putBoolean("hasInitNotifications", true);
                notificationsEditor.apply();
            }

            if (AppPrefs.getPrefs().getBoolean("isWordPromptEnabled", true)) {
                d5.a_2.a().a("word_of_day_app_prompt_on", null);
            }
            // Logged only when com.bumptech.glide.d_2.D(this) returns true.
            if (com.bumptech.glide.d_2.D(this)) {
                d5.a_2.a().a("word_of_day_app_prompt_shown", null);
            }
            if (AppPrefs.isFullscreen()) {
                d5.a_2.a().a("fullscreen_on", null);
            } else {
                d5.a_2.a().a("fullscreen_off", null);
            }

            FragmentManager manager2 = getSupportFragmentManager();
            // Premium users skip the popup logic entirely, and no date is stored for them.
            if (!ServiceLocator.getPremiumStatus().isPremium()) {
                if (I1_2.m(AppPrefs.getPrefs(), "lastDatePremiumPopupShown") == null) {
                    // 5L / 2 is integer division and equals 2, so the first stored date is two
                    // days ago and nothing is shown on that launch. The popup then first appears 3
                    // days later, when the gap reaches 5.
                    LocalDate initialDate = LocalDate.now().minusDays(5L / 2);
                    SharedPreferences.Editor popupEditor = AppPrefs.getPrefs().edit();
                    I1_2.q(popupEditor, "lastDatePremiumPopupShown", initialDate);
                    popupEditor.apply();
                } else if (ChronoUnit.DAYS.between(I1_2.m(AppPrefs.getPrefs(),
                        "lastDatePremiumPopupShown"), LocalDate.now()) >= 5L) {
                    LocalDate today = LocalDate.now();
                    SharedPreferences.Editor popupEditor = AppPrefs.getPrefs().edit();
                    I1_2.q(popupEditor, "lastDatePremiumPopupShown", today);
                    popupEditor.apply();
                    new PremiumPopupDialogFragment().show(manager2, null);
                }
            }
        } catch (Throwable thrown) {
            // The call's declared return type only lets this statement be written as a throw;
            // sneakyRethrow itself always throws the original throwable.
            throw sneakyRethrow(thrown);
        }
    }

    @Override
    public final void onDestroy() {
        // Removes the inset listeners installed in onCreate and suspends the app bar ad before the
        // base class tears down.
        W.L_2.m((CoordinatorLayout) binding.F, null);
        W.L_2.m((BottomNavigationView) binding.D_3, null);

        ((AppBarAd) binding.B).suspendAd();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Each recognised item returns true. The fullscreen-on item reaches the final return with
        // handled still true. Any other item is offered to the nav controller and then to super,
        // and the method returns false only if neither handles it.
        var handled = true;
        int id = item.getItemId();
        if (id == 2131296330) {
            d5.a_2.a().a("premium_upgrade_from_menu", null);
            showBackgroundImage();
        } else if (id == 2131296332) {
            d5.a_2.a().a("remove_ads_from_menu", null);
            showRemoveAdsDialog();
        } else if (id == 2131296341) {
            fullscreenManager.setFullscreen(true);
        } else {
            if (id == 2131296340) {
                fullscreenManager.setFullscreen(false);
                return true;
            } else {
                if (id == 2131296331) {
                    // This item only shows a toast; it changes no state.
                    Toast.makeText(getApplicationContext(), "Premium unlocked \ud83d\udd13", Toast.LENGTH_LONG).show();
                    return true;
                }
                if (W3.e_2.K(item, com.bumptech.glide.c_2.j(this)) || super.onOptionsItemSelected(item)) {
                    return handled;
                }
            }
            handled = false;
        }
        return handled;
    }

    /** The activity's own menu, on every screen but the selection mode. */
    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        getMenuInflater().inflate(com.melnetec.poetrymagnets.R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Premium users see that premium is unlocked, others the upgrade, and the remove-ads item while
     * they see every ad; the fullscreen item switches to the state not in force.
     */
    @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu) {
        // billingRepo is null until onCreate assigns it; in that case premium counts as false, so
        // the upgrade item shows and the remove-ads item stays hidden.
        boolean premium = billingRepo != null && billingRepo.isPremium();
        menu.findItem(2131296330).setVisible(!premium);
        // A screen with its own remove-ads item (the poem list) keeps just that one.
        menu.findItem(2131296332).setVisible(billingRepo != null && billingRepo.shouldShowAds()
                && menu.findItem(com.melnetec.poetrymagnets.R.id.menu_item_remove_ads) == null);
        menu.findItem(2131296331).setVisible(premium);
        menu.findItem(2131296341).setVisible(!AppPrefs.isFullscreen());
        menu.findItem(2131296340).setVisible(AppPrefs.isFullscreen());
        // While selection mode is active, the whole main group is hidden, whatever visibility was
        // set above.
        if (actionModeUtil != null && actionModeUtil.isActionModeActive()) {
            menu.setGroupVisible(com.melnetec.poetrymagnets.R.id.main_menu_group, false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final void onPause() {
        ((AppBarAd) binding.B).pauseAd();
        super.onPause();
    }

    /** Records the snackbar as the one on screen, with the destinations it may stay on, and places it. */
    public final void registerSnackbar(snackbar.AppSnackbar appSnackbar) {
        // viewHelper's current snackbar and destination ids are both set before the snackbar is
        // placed.
        viewHelper.currentSnackbar = appSnackbar.snackbar;
        viewHelper.destinationIds = appSnackbar.destinationIds;
        showSnackbar(appSnackbar.snackbar);
    }

    public final void showSnackbar(com.google.android.material.snackbar.Snackbar snackbar) {
        View fab = getExtendedFab();
        // Posted on the FAB so that placement runs after the FAB's pending layout, once its
        // position and size are known.
        fab.post(new D3.b_2(fab, this, this, snackbar, 5));
    }

    public final void ensureNotificationPermission(kotlin.jvm.functions.Function1 listener) {
        // On API 33 and above, when a.a_2.x(this) is false, the result goes through a wrapping
        // callback. The request is launched without a dialog only when I.i.i returns true;
        // otherwise FALSE is reported at once.
        if (Build.VERSION.SDK_INT >= 33 && !a.a_2.x(this)) {
            var callback = new G1.f_2(this, 7, listener);

            if (a.a_2.x(this)) {
                callback.h(Boolean.TRUE);
            } else if (I.i.i(this, "android.permission.POST_NOTIFICATIONS")) {
                requestNotificationPermission("", false, callback);
            } else {
                callback.h(Boolean.FALSE);
            }
        } else if (!new B_2(this).a()) {
            listener.invoke(Boolean.FALSE);
        } else if (z1_2.x(new B_2(this))) {
            listener.invoke(Boolean.FALSE);
        } else {
            listener.invoke(Boolean.TRUE);
        }
    }

    public final void requestConsentInfo() {
        var consentInformation = getConsentInformation2();
        // The earlier status is read from the stored consent_status value only when d() is true;
        // otherwise it is 0. The later status comes from b(). The callback gets both values.
        var consentStatusBefore = consentInformation.d()
                ? consentInformation.a.b.getInt("consent_status", 0)
                : 0;
        var consentStatusAfter = getConsentInformation2().b();

        ConsentStatusCallback callback = new ConsentStatusCallback(this, consentStatusBefore, consentStatusAfter);
        b4.k_2 formLoader = (b4.k_2) ((L_2) b_2.b(this).D_3).a();
        y_2.a();
        S_2 currentInformation = (S_2) ((L_2) b_2.b(this).F).a();
        // Every outcome reaches the callback through y_2.a.post. A null object posts code 0. A
        // status of 2 posts code 2. A missing form posts code 3. A present form is shown with the
        // callback, and the loader runs its follow-up task.
        if (currentInformation == null) {
            y_2.a.post(new b4.j_2(callback, 0));
        } else if (currentInformation.c.c.get() != null || currentInformation.b() == 2) {
            if (currentInformation.b() == 2) {
                y_2.a.post(new b4.j_2(callback, 2));
            } else {
                b4.i privacyForm = (b4.i) formLoader.d.get();
                if (privacyForm == null) {
                    y_2.a.post(new b4.j_2(callback, 3));
                } else {
                    privacyForm.a(this, callback);
                    formLoader.b.execute(new D0.e_2(16, formLoader));
                }
            }
        } else {
            // Code 1 is posted first. A retry is then started only when d() is true and the g
            // flag, read under e's monitor, is false; the flag is set through c(true) before the
            // request runs, and the method returns.
            y_2.a.post(new b4.j_2(callback, 1));
            if (currentInformation.d()) {
                boolean retryInProgress;
                synchronized (currentInformation.e) {
                    retryInProgress = currentInformation.g;
                }
                if (!retryInProgress) {
                    currentInformation.c(true);
                    b_2 requestHandler = currentInformation.b;
                    W_2 retryRequest = new W_2(requestHandler, this, currentInformation.h,
                            new O5.c_2(26, currentInformation), new j_2(24, currentInformation), 0);
                    ((b4.x_2) requestHandler.B).execute(retryRequest);
                    return;
                }
            }
            // Reached when no consent update has been recorded or a retry is already running; only
            // a warning is logged.
            Log.w("UserMessagingPlatform",
                    "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + currentInformation.d()
                    + ", retryRequestIsInProgress=" + currentInformation.e());
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((AppBarAd) binding.B).resumeAd();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returns the nav controller's navigateUp result, so the toolbar's up button does nothing
        // when the back stack has nowhere to go.
        return com.bumptech.glide.c_2.j(this).navigateUp();
    }

    // Rethrows checked exceptions from onCreate without wrapping them
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave without a throws clause, since
        // generic casts are not checked at run time.
        throw (T) thrown;
    }
}
