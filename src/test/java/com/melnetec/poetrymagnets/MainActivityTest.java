/*
 * Starts MainActivity the way a launcher would: it resolves the package's MAIN/LAUNCHER intent,
 * requires the first match to be MainActivity, and then drives the shell around it. start runs the
 * full lifecycle with that intent and idles the main looper, and nav reads the NavController from
 * the nav host fragment. Preferences written by one start are still there for a second start
 * within the same test, so launch counting can be observed. The tests cover defaults, bottom
 * navigation, the fullscreen toggle, the premium offer and snackbars tied to destinations.
 * AppTestSupport.endProcess runs after each test.
 */
package com.melnetec.poetrymagnets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melnetec.poetrymagnets.activity.MainActivity;

import actions.ActionRequest;
import app.magnets.AppPrefs;
import j$.time.LocalDate;
import java.util.concurrent.TimeUnit;
import snackbar.AppSnackbar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** App start and the main shell: the app started through its manifest, used as a new user would. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void endProcess() {
        AppTestSupport.endProcess();
    }

    private static ActivityController<MainActivity> start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // get(0) throws if nothing in the package answers the launcher intent, and the assertion
        // then requires MainActivity to be the first match.
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        assertEquals(MainActivity.class.getName(), info.activityInfo.name);
        // The same launcher intent is handed to the activity, so it starts as it would from the
        // home screen.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        // Idling lets work posted during setup run, such as the first navigation, before tests
        // inspect the screen.
        ShadowLooper.idleMainLooper();
        return controller;
    }

    private static NavController nav(MainActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
    }

    @Test
    public void firstStartStoresDefaultsColoursAndLaunch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = AppPrefs.getPrefs();
        // These defaults are read before any activity starts, so they are already in place as soon
        // as the application exists. The done flag lives in its own preferences file named
        // _has_set_default_values.
        assertTrue(app.getSharedPreferences("_has_set_default_values", 0).getBoolean("_has_set_default_values", false));
        assertTrue(prefs.getBoolean("isWordPromptNotificationEnabled", false));
        // All seven weekdays are selected for word prompts by default.
        assertEquals(7, prefs.getStringSet("wordPromptDaysOfTheWeek", null).size());
        // The fallback passed is true, so this passes only when false is actually stored.
        assertFalse(prefs.getBoolean("isFullscreen", true));
        // The default colours are resolved from resources into static fields of AppPrefs.
        assertEquals(ContextCompat.getColor(app, R.color.defaultCanvasColor), AppPrefs.defaultCanvasColor);
        assertEquals(ContextCompat.getColor(app, R.color.defaultCanvasControlsColor), AppPrefs.defaultCanvasControlsColor);

        start();
        // The first start records today's date as the first-open date.
        assertEquals(LocalDate.now().toString(), prefs.getString("appFirstOpenDate", null));
        // Each start adds one to the launch count: 1 after the first start and 2 after the second.
        assertEquals(1L, prefs.getLong("appLaunchCount", 0L));
        start();
        assertEquals(2L, prefs.getLong("appLaunchCount", 0L));
    }

    @Test
    public void shellShowsToolbarBottomNavigationAndFab() throws Exception {
        MainActivity activity = start().get();
        assertSame(activity.findViewById(R.id.toolbar), activity.getBinding().G);
        assertTrue(activity.findViewById(R.id.toolbar).isShown());
        assertNotNull(activity.getSupportActionBar());
        BottomNavigationView bottomNavigation = activity.findViewById(R.id.bottom_navigation);
        Menu items = bottomNavigation.getMenu();
        // Exactly three items, in the order poem list, word lists, settings.
        assertEquals(3, items.size());
        assertEquals(R.id.poemListFragment, items.getItem(0).getItemId());
        assertEquals(R.id.wordListsFragment, items.getItem(1).getItemId());
        assertEquals(R.id.settingsFragment, items.getItem(2).getItemId());
        // The app opens on the poem list.
        assertEquals(R.id.poemListFragment, nav(activity).getCurrentDestination().getId());
        assertEquals(View.VISIBLE, activity.getExtendedFab().getVisibility());
        assertTrue(bottomNavigation.isShown());
    }

    @Test
    public void bottomNavigationOpensEachScreenInTheBuild() throws Exception {
        MainActivity activity = start().get();
        BottomNavigationView bottomNavigation = activity.findViewById(R.id.bottom_navigation);
        // The loop visits the poem list last, so the activity ends on its start screen.
        for (int id : new int[]{R.id.wordListsFragment, R.id.settingsFragment, R.id.poemListFragment}) {
            NavDestination destination = nav(activity).getGraph().findNode(id);
            // A destination whose fragment class is not on the classpath is skipped instead of
            // failing the test.
            try {
                Class.forName(((FragmentNavigator.Destination) destination).getClassName());
            } catch (ClassNotFoundException notInBuild) {
                continue;
            }
            bottomNavigation.setSelectedItemId(id);
            // Idling lets the navigation triggered by the selection complete before the
            // destination is read.
            ShadowLooper.idleMainLooper();
            assertEquals(id, nav(activity).getCurrentDestination().getId());
            // The FAB belongs to the poem and word lists only; the bottom bar stays on all three.
            assertEquals(id != R.id.settingsFragment, activity.getExtendedFab().getVisibility() == View.VISIBLE);
            assertTrue(bottomNavigation.isShown());
        }
    }

    @Test
    public void fullscreenTogglesFromTheMenu() throws Exception {
        MainActivity activity = start().get();
        // A free user who is not fullscreen sees only the turn-on item.
        Menu menu = shadowOf(activity).getOptionsMenu();
        assertTrue(menu.findItem(R.id.action_fullscreen_on).isVisible());
        assertFalse(menu.findItem(R.id.action_fullscreen_off).isVisible());

        shadowOf(activity).clickMenuItem(R.id.action_fullscreen_on);
        ShadowLooper.idleMainLooper();
        // The click writes the setting to preferences.
        assertTrue(AppPrefs.isFullscreen());
        // The menu is fetched again after the click so the visibility reflects the activity's
        // update.
        menu = shadowOf(activity).getOptionsMenu();
        assertFalse(menu.findItem(R.id.action_fullscreen_on).isVisible());
        assertTrue(menu.findItem(R.id.action_fullscreen_off).isVisible());

        shadowOf(activity).clickMenuItem(R.id.action_fullscreen_off);
        ShadowLooper.idleMainLooper();
        assertFalse(AppPrefs.isFullscreen());
    }

    @Test
    public void freeUserIsOfferedPremiumNotToldItIsUnlocked() throws Exception {
        MainActivity activity = start().get();
        Menu menu = shadowOf(activity).getOptionsMenu();
        assertTrue(menu.findItem(R.id.action_get_premium).isVisible());
        assertFalse(menu.findItem(R.id.action_premium_unlocked).isVisible());
        // The billing repository reports no premium for a fresh user.
        assertFalse(activity.getBillingRepo().isPremium());

        // Remove ads opens a dialog, and its title view md_text_title must show the
        // remove_ads_title string.
        shadowOf(activity).clickMenuItem(R.id.action_remove_ads);
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.remove_ads_title), ((TextView) dialog.findViewById(R.id.md_text_title)).getText().toString());
    }

    @Test
    public void snackbarTiedToItsScreensGoesWhenLeavingThem() throws Exception {
        MainActivity activity = start().get();
        // The request is built on the activity's viewHelper, and destinationIds ties the snackbar
        // to the poem list alone.
        ActionRequest request = new ActionRequest(activity.viewHelper);
        request.message = "Poem saved";
        request.destinationIds = new int[]{R.id.poemListFragment};
        AppSnackbar snackbar = request.createSnackbar();
        // Registering hands the snackbar to the activity, which checks it against destinations
        // when navigation happens.
        activity.registerSnackbar(snackbar);
        snackbar.show();
        ShadowLooper.idleMainLooper();
        assertTrue(snackbar.snackbar.isShownOrQueued());

        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.settingsFragment);
        // Two seconds of looper time let the snackbar's dismissal run to the end after the switch
        // to settings.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(snackbar.snackbar.isShownOrQueued());
        // The viewHelper no longer points at the dismissed snackbar.
        assertNotSame(snackbar.snackbar, activity.viewHelper.currentSnackbar);
    }
}
