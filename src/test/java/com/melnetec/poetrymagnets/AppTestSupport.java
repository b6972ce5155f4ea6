package com.melnetec.poetrymagnets;

import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.sqlite.db.SupportSQLiteDatabase;

import billing.BillingRepository;
import billingclient.BillingClient;

import com.android.billingclient.api.Purchase;

import app.magnet.sync.MagnetLayout;
import app.magnet.sync.SettingsRepository;

import com.melnetec.poetrymagnets.data.database.MainDatabase;
import com.melnetec.poetrymagnets.view.poem.PoemFragment;
import com.melnetec.poetrymagnets.view.poem.PoemStyleDialogFragment;

import java.util.function.BooleanSupplier;

import org.json.JSONException;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** What the app's tests share: the app's database, waiting for its threads, and a fresh process per test. */
final class AppTestSupport {
    private AppTestSupport() {
    }

    /**
     * Robolectric builds a new application for each test, but the app's process-wide singletons stay
     * in their static fields: each test ends by dropping them, so that the next test's application
     * builds its own, as a new process would. The test's background work is let finish first: run
     * later, it would build the database again on this test's files for the next test to find.
     */
    static void endProcess() {
        for (int quiet = 0, i = 0; quiet < 10 && i < 500; i++) {
            quiet = backgroundRunning() ? 0 : quiet + 1;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        MainDatabase.instance = null;
        MagnetLayout.instance = null;
        SettingsRepository.instance = null;
    }

    /** Whether a thread of the coroutine, Room or executor pools that the app's work runs on is running. */
    private static boolean backgroundRunning() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String name = thread.getName();
            if (thread.getState() == Thread.State.RUNNABLE && (name.startsWith("DefaultDispatcher-worker")
                    || name.startsWith("arch_disk_io") || name.startsWith("pool-") || name.startsWith("AsyncTask"))) {
                return true;
            }
        }
        return false;
    }

    static SupportSQLiteDatabase database() {
        return MainDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase();
    }

    /** The first column of the query's first row, or null when it has none. */
    static String stored(String query, Object... args) {
        try (Cursor cursor = database().query(query, args)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** Lays the view out on a 1080 x 1920 screen, so that a list binds its rows. */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Records a lifetime purchase through the billing stand-in, as only a test may, and waits for the app to see it. */
    static void becomePremium() {
        try {
            BillingClient.recordPurchase("inapp", new Purchase("{\"productId\":\"premium_lifetime\",\"purchaseState\":1,\"acknowledged\":true}", ""));
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
        waitFor(BillingRepository::isPremiumNow);
    }

    /** The poem's style sheet, opened from its button when it is not open yet. */
    static PoemStyleDialogFragment.CurrentPoemColorsPreferenceFragment styleSheet(PoemFragment poem) {
        for (Fragment sheet : poem.getChildFragmentManager().getFragments()) {
            if (sheet instanceof PoemStyleDialogFragment) {
                return (PoemStyleDialogFragment.CurrentPoemColorsPreferenceFragment) sheet.getChildFragmentManager().getFragments().get(0);
            }
        }
        poem.binding.submitButton.performClick();
        ShadowLooper.idleMainLooper();
        return styleSheet(poem);
    }

    /** Lets the main thread and the app's background threads run until the condition holds (at most 20 s, for a loaded machine). */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", condition.getAsBoolean());
    }
}
