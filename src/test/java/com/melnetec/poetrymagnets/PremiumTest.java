/*
 * Drives the app under Robolectric as a user with no purchases, covering the upgrade entry points,
 * the plan picker, a purchase start that ends unpaid, a purchase placed straight into the billing
 * client, the periodic premium reminder, the banner placeholder and the interstitial cap. Each
 * test builds MainActivity with start(), reads the navigation position through nav() and screen(),
 * and reads the visible fragment through currentFragment(). noPurchases() clears recorded
 * purchases and process state around every test, so each one begins free. After each click the
 * main looper is idled, so that queued navigation and dialog work has run before the assertions.
 */
package com.melnetec.poetrymagnets;

import static com.melnetec.poetrymagnets.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.android.billingclient.api.Purchase;
import com.melnetec.library.ads.AppBarAd;
import com.melnetec.poetrymagnets.activity.MainActivity;
import com.melnetec.poetrymagnets.view.BaseFragment;
import com.melnetec.poetrymagnets.view.premium.prompt.FallbackAdDialogFragment;
import com.melnetec.poetrymagnets.view.premium.prompt.PremiumPopupDialogFragment;

import j$.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import app.magnets.AppPrefs;
import billingclient.BillingClient;
import kotlin.Unit;
import services.ServiceLocator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Premium upgrade and purchase, and ads: from the app's start, as a user who has bought nothing. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    @Before
    @After
    public void noPurchases() {
        BillingClient.clearPurchases();
        AppTestSupport.endProcess();
    }

    private static MainActivity start() {
        // setup() takes the activity through create, start, resume and visible. The idle then runs
        // posted work such as the first navigation, so a destination is set when this returns.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static NavController nav(MainActivity activity) {
        // The graph's NavHostFragment is looked up by its container id. The cast fails if that
        // container holds any other fragment.
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
    }

    private static int screen(MainActivity activity) {
        // The result is compared against destination ids from R.id. This relies on start() having
        // idled, so that a current destination exists.
        return nav(activity).getCurrentDestination().getId();
    }

    private static Fragment currentFragment(MainActivity activity) {
        // The primary navigation fragment of the host's child manager is the fragment on the
        // current destination.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The plan picker's rows: the product titles and, for the selected row, its title first. */
    private static List<String> planTitles(MainActivity activity) {
        ViewGroup rows = activity.findViewById(R.id.product_selection_products);
        List<String> titles = new ArrayList<>();
        for (int index = 0; index < rows.getChildCount(); index++) {
            View row = rows.getChildAt(index);
            String title = ((TextView) row.findViewById(R.id.product_label)).getText().toString();
            // A selected row is inserted at index 0 and any other row is appended. For example,
            // rows A, B (selected), C give [A], then [B, A], then [B, A, C]. If several rows were
            // selected, the last of them would end up first.
            titles.add(row.isSelected() ? 0 : titles.size(), title);
            // Every row's product_title must read this same fixed text, so a row bound to anything
            // else fails here.
            assertEquals("Price shown by Google Play", ((TextView) row.findViewById(R.id.product_title)).getText().toString());
        }
        return titles;
    }

    private static void openPlans(MainActivity activity) {
        // Both steps are asserted in order, so a test fails at the step that broke. The menu item
        // opens the upgrade screen, and only that screen's floating button leads on to the plan
        // picker.
        shadowOf(activity).clickMenuItem(R.id.action_get_premium);
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.premiumUpgradeFragment, screen(activity));
        activity.findViewById(R.id.premium_upgrade_fab).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.purchaseFragment, screen(activity));
    }

    @Test
    public void upgradeEntryPointsOpenTheUpgradeScreens() throws Exception {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_get_premium);
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.premiumUpgradeFragment, screen(activity));
        nav(activity).popBackStack();
        ShadowLooper.idleMainLooper();

        // The banner is not necessarily visible right after start() returns, so waitFor polls the
        // condition rather than checking it once.
        waitFor(() -> activity.findViewById(R.id.placeholderBanner).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.placeholder_banner_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.premiumUpgradeFragment, screen(activity));
        // The banner still shows on the Premium screen: its Upgrade opens another one on top.
        activity.findViewById(R.id.placeholder_banner_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.premiumUpgradeFragment, screen(activity));
        // Two pops are needed because the second Upgrade press stacked a second upgrade screen on
        // the first.
        nav(activity).popBackStack();
        nav(activity).popBackStack();
        ShadowLooper.idleMainLooper();

        // Remove ads: "Subscribe" opens the plans with the subscription chosen.
        shadowOf(activity).clickMenuItem(R.id.action_remove_ads);
        ShadowLooper.idleMainLooper();
        // The remove-ads item shows a MaterialDialog rather than an AlertDialog, so its positive
        // button is reached through the library's action extension.
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.purchaseFragment, screen(activity));
        // planTitles puts the selected row first, so index 0 tells which plan was preselected.
        assertEquals("Premium subscription", planTitles(activity).get(0));
    }

    @Test
    public void planPickerShowsTheProductsTheAppAsksFor() {
        MainActivity activity = start();
        openPlans(activity);
        List<String> titles = planTitles(activity);
        // The count is checked first, so an extra or missing product fails before the titles are
        // looked at.
        assertEquals(2, titles.size());
        assertTrue(titles.contains("Premium subscription"));
        assertTrue(titles.contains("Premium for life"));
    }

    @Test
    public void startingAPurchaseEndsUnpaidAndTheAppStaysFree() {
        MainActivity activity = start();
        openPlans(activity);
        // After Buy no purchase is recorded. Every check below confirms that the free state
        // survives the attempt.
        activity.findViewById(R.id.product_selection_buy).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(R.id.purchaseFragment, screen(activity));
        assertFalse(ServiceLocator.getPremiumStatus().isPremium());
        // The current fragment must not claim the Back press after the attempt ends.
        assertFalse(((BaseFragment<?>) currentFragment(activity)).shouldHandleBack());
        assertFalse(data.AppDatabaseProvider.isUnlocked());
        // A free user keeps both ads: the AppBarAd from the binding stays attached to a parent,
        // and the interstitial stays loaded.
        assertNotNull(((AppBarAd) activity.getBinding().B).getParent());
        assertNotNull(activity.interstitialAd);
    }

    @Test
    public void aRecordedPurchaseMakesTheAppPremium() throws Exception {
        MainActivity activity = start();
        // Waiting until the interstitial exists means the later assertNull shows that the purchase
        // removed it, not that it never loaded.
        waitFor(() -> activity.interstitialAd != null);
        // The purchase goes into the billing client's in-app records as JSON, bypassing the
        // purchase screen. acknowledged is false, so the app's acknowledgement can be checked
        // afterwards.
        BillingClient.recordPurchase("inapp",
                new Purchase("{\"productId\":\"premium_lifetime\",\"purchaseToken\":\"token-1\",\"acknowledged\":false}", ""));
        ShadowLooper.idleMainLooper();

        assertEquals("You now have access to all premium features! Thanks for supporting the app \u2764", ShadowToast.getTextOfLatestToast());
        assertTrue(ServiceLocator.getPremiumStatus().isPremium());
        assertTrue(data.AppDatabaseProvider.isUnlocked());
        assertNull(((AppBarAd) activity.getBinding().B).getParent());
        assertNull(activity.interstitialAd);
        // Exactly one in-app purchase must remain and it must now read acknowledged true, so
        // acknowledging did not add a second record.
        assertTrue(BillingClient.purchasesOf("inapp").size() == 1
                && ((Purchase) BillingClient.purchasesOf("inapp").get(0)).c.optBoolean("acknowledged"));
    }

    @Test
    public void becomingPremiumOnThePlanPickerLeadsBackToWhereTheUserCameFrom() {
        MainActivity activity = start();
        openPlans(activity);
        AppTestSupport.becomePremium();
        // Up from the plans: the upgrade screen sees the upgrade and closes itself too.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        // This overload advances the looper clock by one second and runs whatever became due,
        // including navigation posted with a delay after the Up press.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(R.id.poemListFragment, screen(activity));
    }

    @Test
    public void aFreeUserIsRemindedOfPremiumEveryFiveDays() {
        // Storing a last-shown date exactly five days back makes this start due for a reminder.
        // The app then overwrites the date with today's.
        AppPrefs.getPrefs().edit().putString("lastDatePremiumPopupShown", LocalDate.now().minusDays(5).toString()).apply();
        MainActivity activity = start();
        assertEquals(LocalDate.now().toString(), AppPrefs.getPrefs().getString("lastDatePremiumPopupShown", null));
        PremiumPopupDialogFragment popup = null;
        // The popup is found by type among the activity's fragments. If none was shown, popup
        // stays null and the click below throws a NullPointerException.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PremiumPopupDialogFragment) {
                popup = (PremiumPopupDialogFragment) fragment;
            }
        }
        ((AlertDialog) popup.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The popup's positive button must lead to the upgrade screen.
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.premiumUpgradeFragment, screen(activity));
    }

    @Test
    public void theBannerShowsTheUpgradePlaceholderWhenNoAdLoads() throws Exception {
        MainActivity activity = start();
        // Both conditions must hold at once: the placeholder is visible and the ad frame is gone.
        waitFor(() -> activity.findViewById(R.id.placeholderBanner).getVisibility() == View.VISIBLE
                && activity.findViewById(R.id.adFrame).getVisibility() == View.GONE);
        assertEquals("Unlock your creativity", ((TextView) activity.findViewById(R.id.placeholder_banner_title)).getText().toString());
    }

    @Test
    public void anInterstitialShowsTheHouseAdOnlyAsTheCapAllows() throws Exception {
        MainActivity activity = start();
        waitFor(() -> activity.interstitialAd != null);
        BaseFragment<?> fragment = (BaseFragment<?>) currentFragment(activity);
        List<Boolean> results = new ArrayList<>();
        // Recording the last show exactly one interval ago puts the first call at the edge of the
        // cap, where it may show. For example, an interval of 60000 ms stores a time 60000 ms
        // before now.
        AppPrefs.INSTANCE.setLastTimeInterstitialShownMillis(System.currentTimeMillis() - activity.interstitialAd.intervalMillis);

        // The callback records whether an ad was shown. It returns Unit.INSTANCE because it is a
        // Kotlin function type called from Java.
        BaseFragment.Companion.showInterstitialAd(fragment, false, shown -> { results.add(shown); return Unit.INSTANCE; });
        ShadowLooper.idleMainLooper();
        // The house ad is a FallbackAdDialogFragment at index 0 of the fragment's child manager.
        // It is dismissed before the second call.
        FallbackAdDialogFragment houseAd = (FallbackAdDialogFragment) fragment.getChildFragmentManager().getFragments().get(0);
        houseAd.dismiss();
        ShadowLooper.idleMainLooper();
        // Within the cap: no ad, the action goes on at once.
        BaseFragment.Companion.showInterstitialAd(fragment, false, shown -> { results.add(shown); return Unit.INSTANCE; });
        ShadowLooper.idleMainLooper();

        // The first call showed the house ad. The second call, now inside the interval that show
        // began, ran without one.
        assertEquals(List.of(true, false), results);
        // No second house ad was added, and the dismissed one is gone.
        assertTrue(fragment.getChildFragmentManager().getFragments().isEmpty());
    }
}
