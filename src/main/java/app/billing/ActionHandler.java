/*
 * Shared callback object: each instance carries a kind number and two payload objects, and
 * whichever interface method is invoked casts those payloads to the types that callback needs,
 * switching on kind where one method serves several uses. The handled flows include merging two
 * purchase query responses, loading stored events with their metadata rows, counting rewarded free
 * words per day in preferences, recording remote config fetch results, handling a realtime
 * connection response and building a consent form. State lives only in the final fields and in the
 * objects they point to.
 */
package app.billing;

import D.K_2;

import Q5.q_2;

import W.B0_2;
import W.V_2;
import W.u_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.preference.MultiSelectListPreference;
import androidx.preference.Preference;
import androidx.preference.SwitchPreference;
import androidx.preference.TwoStatePreference;

import b4.L_2;
import b4.N_2;
import b4.Q;
import b4.S_2;
import b4.y_2;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melnetec.poetrymagnets.activity.MainActivity;
import com.melnetec.poetrymagnets.view.SettingsFragment;
import com.melnetec.poetrymagnets.view.poem.PoemFragment;
import com.melnetec.poetrymagnets.view.poem.PoemStyleDialogFragment;
import com.google.android.gms.internal.ads.U9;
import com.google.android.gms.internal.measurement.I1_2;
import com.google.firebase.FirebaseCommonRegistrar;

import ads.AdTypes;

import app.magnets.AppPrefs;
import app.settings.ListDialogClickListener;
import app.ui.main.ConsentAdsCallback;
import app.ui.main.MainActivityCallback;

import ads.launcher.B_2;
import ads.launcher.E1_2;

import j$.time.LocalDate;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

// Shared callback; the behaviour of each entry point is selected by kind.
public final class ActionHandler implements i5.c_2, u_2, i4.g_2, i4.a_2, W4.c_2, R.c_2, k3.b_2, H5.a_2, j3.f_2, D0.m_2,
        D0.o_2, n3.m_2, billingclient.BillingClient.ProductDetailsResponseListener {
    /**
     * Selects the branch in methods that switch on it: 0 and 1 in onPurchasesResponse, 2 in c, 11
     * in e, 15 in h, 5 and 6 in q; methods without a switch ignore it.
     */
    public final int kind;
    /**
     * first and second hold whatever the chosen callback expects; a handler built for one callback
     * and invoked through another fails with ClassCastException at the cast.
     */
    public final Object first;
    public final Object second;

    /**
     * Sets kind 3 and stores the activity and callback in the slots that i casts to MainActivity
     * and MainActivityCallback.
     */
    public ActionHandler(b4.b_2 consentDependencies, MainActivity activity, MainActivityCallback insetsCallback) {
        kind = 3;
        first = activity;
        second = insetsCallback;
    }

    /**
     * A successful task records status -1 and the given fetch time; a failed task with a P5.f_2
     * exception calls h() on the metadata, any other non-null exception calls g(), and a null
     * exception changes nothing. The task is returned unchanged in every case.
     */
    private Object updateLastFetchStatus(i4.n_2 task) {
        Q5.k_2 fetchHandler = (Q5.k_2) first;
        Date fetchTime = (Date) second;
        if (task.i()) {
            q_2 metadata = fetchHandler.g;
            // Both values are written in one editor under metadata.b, so other code holding that
            // lock never sees one value updated without the other.
            synchronized (metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
        } else {
            Exception exception = task.f();
            if (exception != null) {
                if (exception instanceof P5.f_2) {
                    fetchHandler.g.h();
                } else {
                    fetchHandler.g.g();
                }
            }
        }
        return task;
    }

    /**
     * Passes the same provider to both delegates, first before second.
     */
    @Override
    public void a(H5.b_2 provider) {
        ((H5.a_2) first).a(provider);
        ((H5.a_2) second).a(provider);
    }

    @Override
    public Object apply(Object o) {
        // Loads up to config.b events for the context's own priority, then tops up from the other
        // priorities in declaration order. Example: limit 200 and 150 events found leaves 50 to
        // request from the next priority; if 50 come back, remaining reaches 0 and the loop stops
        // early.
        SQLiteDatabase database = (SQLiteDatabase) o;
        j3.h_2 eventStore = (j3.h_2) first;
        j3.a_2 config = eventStore.C;
        int maxEvents = config.b;
        c3.j_2 transportContext = (c3.j_2) second;
        ArrayList events = eventStore.n(database, transportContext, maxEvents);
        for (Z2.c_2 priority : Z2.c_2.values()) {
            // The context's own priority is skipped because its events were loaded before the
            // loop.
            if (priority != transportContext.c) {
                int size = events.size();
                int remaining = config.b - size;
                if (remaining <= 0) {
                    break;
                }
                events.addAll(eventStore.n(database, transportContext.b(priority), remaining));
            }
        }
        HashMap metadataById = new HashMap<>();
        // Builds a selection such as "event_id IN (4,7,9)" from the loaded ids, with commas
        // between entries but not after the last.
        StringBuilder builder = new StringBuilder("event_id IN (");
        for (int index = 0; index < events.size(); index++) {
            builder.append(((j3.b_2) events.get(index)).a);
            if (index < events.size() - 1) {
                builder.append(',');
            }
        }
        StringBuilder selection = builder.append(')');
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(),
                null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                // Rows are grouped into one set per boxed event id, so an event with several
                // metadata rows gets all of them.
                Set set = (Set) metadataById.get(eventId);
                if (set == null) {
                    set = new HashSet<>();
                    metadataById.put(eventId, set);
                }
                set.add(new j3.g_2(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // Closing in finally releases the cursor even if reading a row throws.
            cursor.close();
        }
        ListIterator iterator = events.listIterator();
        while (iterator.hasNext()) {
            j3.b_2 persistedEvent = (j3.b_2) iterator.next();
            // Events without metadata rows are kept as loaded.
            if (!metadataById.containsKey(persistedEvent.a)) {
                continue;
            }
            // The event is rebuilt from a builder derived from it with each name and value pair
            // added, and iterator.set replaces it in place so the list order from loading is kept.
            c3.h_2 eventBuilder = persistedEvent.c.c();
            long eventId = persistedEvent.a;
            for (j3.g_2 metadata : (Set<j3.g_2>) metadataById.get(eventId)) {
                eventBuilder.a(metadata.a, metadata.b);
            }
            c3.i event = eventBuilder.b();
            iterator.set(new j3.b_2(eventId, persistedEvent.b, event));
        }
        return events;
    }

    @Override
    public void b(U9 reward) {
        // Runs when the reward is granted: the word is credited to the fragment, the success event
        // is logged, the per-day counter is updated and the dialog closes.
        PoemFragment fragment = (PoemFragment) first;
        MaterialDialog dialog = (MaterialDialog) second;
        fragment.onWordRewardEarned(dialog);
        d5.a_2.a().a("reward_ad_add_word_success", null);
        // Reset the daily counter when the last free word was added on another day
        if (!Objects.equals(I1_2.m(AppPrefs.getPrefs(), "lastDateFreeWordAdded"), LocalDate.now())) {
            // The new date and the zero count are written with separate editors, each applied
            // before the counter is read again below.
            LocalDate date = LocalDate.now();
            SharedPreferences.Editor editor = AppPrefs.getPrefs().edit();
            I1_2.q(editor, "lastDateFreeWordAdded", date);
            editor.apply();
            SharedPreferences.Editor resetEditor = AppPrefs.getPrefs().edit();
            resetEditor.putInt("freeWordsAddedToday", 0);
            resetEditor.apply();
        }
        // Read after any reset, so the first reward of a new day stores 1; a counter of 3 saved
        // yesterday becomes 0 and then 1.
        int wordsAddedToday = AppPrefs.getPrefs().getInt("freeWordsAddedToday", 0) + 1;
        SharedPreferences.Editor editor = AppPrefs.getPrefs().edit();
        editor.putInt("freeWordsAddedToday", wordsAddedToday);
        editor.apply();
        // Checked after the increment, so the reward that uses up the allowance reports the limit
        // at once instead of on the next attempt.
        if (!AppPrefs.canAddFreeWord()) {
            d5.a_2.a().a("reward_ad_add_word_limit_hit", null);
            fragment.onFreeWordLimitReached();
        }
        // The dialog is dismissed whether or not the limit was hit.
        dialog.dismiss();
    }

    @Override
    public Object c(t3.o_2 container) {
        // Kind 2 returns an O5.a_2 pairing the string in first with a value derived from the
        // Context; any other kind runs the component's factory inside a trace section.
        switch (kind) {
            case 2:
                {
                    Context context = (Context) container.b(Context.class);
                    String value;
                    switch (((F4.l_2) second).z) {
                        case 15:
                            {
                                ApplicationInfo applicationInfo = context.getApplicationInfo();
                                // An absent ApplicationInfo yields an empty string rather than
                                // failing.
                                value = applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                                break;
                            }
                        case 16:
                            {
                                ApplicationInfo applicationInfo = context.getApplicationInfo();
                                // minSdkVersion is only read on API 24 and later; older devices
                                // get an empty string.
                                value = applicationInfo != null && Build.VERSION.SDK_INT >= 24
                                        ? String.valueOf(applicationInfo.minSdkVersion) : "";
                                break;
                            }
                        case 17:
                            {
                                int sdkInt = Build.VERSION.SDK_INT;
                                // Checks run in order television, watch, automotive (API 23+),
                                // embedded (API 26+), and the first match wins; a device reporting
                                // none of them gives an empty string.
                                value = context.getPackageManager().hasSystemFeature("android.hardware.type.television")
                                        ? "tv"
                                        : context.getPackageManager().hasSystemFeature("android.hardware.type.watch")
                                        ? "watch"
                                        : sdkInt >= 23 && context.getPackageManager()
                                        .hasSystemFeature("android.hardware.type.automotive") ? "auto"
                                        : sdkInt >= 26 && context.getPackageManager()
                                        .hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
                                break;
                            }
                        default:
                            {
                                // getInstallerPackageName can return null, which maps to an empty
                                // string; a non-null name is passed through
                                // FirebaseCommonRegistrar.a before being stored.
                                String installerPackageName = context.getPackageManager()
                                        .getInstallerPackageName(context.getPackageName());
                                value = installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
                                break;
                            }
                    }
                    return new O5.a_2((String) first, value);
                }
            default:
                {
                    String sectionName = (String) first;
                    i5.a_2 component = (i5.a_2) second;
                    try {
                        // The section is named by first and closed in finally, so a throwing
                        // factory still ends the trace section.
                        Trace.beginSection(sectionName);
                        return component.f.c(container);
                    } finally {
                        Trace.endSection();
                    }
                }
        }
    }

    /**
     * Calls d on first, then runs second on the calling thread.
     */
    @Override
    public void d() {
        ((c1.q_2) first).d();
        ((androidx.fragment.app.h_2) second).run();
    }

    @Override
    public Object e() {
        // Kind 11 deletes the given event ids from the events table; any other kind records counts
        // per key.
        switch (kind) {
            case 11:
                {
                    j3.h_2 eventStore = (j3.h_2) ((i3.j_2) first).c;
                    Iterable events = (Iterable) second;
                    // An empty id collection is skipped, so no DELETE with an empty list is ever
                    // compiled.
                    if (events.iterator().hasNext()) {
                        // j3.h_2.x turns the ids into the text appended after IN.
                        String query = "DELETE FROM events WHERE _id in " + j3.h_2.x(events);
                        eventStore.a().compileStatement(query).execute();
                    }
                    return null;
                }
            default:
                {
                    i3.j_2 uploader = (i3.j_2) first;
                    // Each map entry is a key with an Integer count; every count is passed to s on
                    // the uploader's store with the INVALID_PAYLOD reason.
                    for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) second).entrySet()) {
                        long count = ((Integer) entry.getValue()).intValue();
                        f3.c_2 reason = f3.c_2.INVALID_PAYLOD;
                        String key = (String) entry.getKey();
                        ((j3.h_2) uploader.i).s(count, reason, key);
                    }
                    return null;
                }
        }
    }

    public void onPurchasesResponse(w1.c_2 billingResult, ArrayList purchases) {
        switch (kind) {
            // Kind 0 handles the first response: it keeps those purchases in a new kind 1 handler
            // and passes that handler with the parameters from second to billingClient.d.
            case 0:
                {
                    BillingManager manager = (BillingManager) first;
                    Object inAppParams = second;
                    // Subscriptions are known; query the in-app purchases next
                    ActionHandler inAppHandler = new ActionHandler(purchases, manager);
                    manager.billingClient.d(inAppParams, inAppHandler);
                    return;
                }
            // Kind 1 receives the second response and combines it with the purchases stored in
            // second through f6.j_2.k0.
            default:
                {
                    ArrayList subscriptionPurchases = (ArrayList) second;
                    BillingManager manager = (BillingManager) first;
                    ArrayList allPurchases = f6.j_2.k0(purchases, subscriptionPurchases);
                    // The flag is cleared before postValue, whose delivery to observers happens
                    // later on the main thread, so observers never see the flag still set.
                    manager.queryInProgress = false;
                    manager.purchases.postValue(allPurchases);
                    return;
                }
        }
    }

    @Override
    public CharSequence g(Preference preference) {
        // An empty selection shows the fallback string in first; otherwise the values go through
        // f6.j_2.o0 with the comparator and are joined by f6.j_2.f0 with ", " between entries.
        MultiSelectListPreference listPreference = (MultiSelectListPreference) preference;
        java.util.Comparator comparator = (java.util.Comparator) second;
        Set values = listPreference.getValues();
        String summary;
        if (values.isEmpty()) {
            summary = (String) first;
        } else {
            summary = f6.j_2.f0(f6.j_2.o0(values, comparator), ", ", null, null, new C6.f_2(7, listPreference), 30);
        }
        return summary;
    }

    @Override
    public void h(Preference preference) {
        Object argument = second;
        Object owner = first;
        // Kind 15 opens a single-choice dialog of font scale options; any other kind handles the
        // automatic text color switch.
        switch (kind) {
            case 15:
                {
                    Fragment fragment = (SettingsFragment) owner;
                    Preference sizePreference = (Preference) argument;
                    float currentSize = AppPrefs.getZalsaRioScaling();
                    // The dispatcher receives the size preference and fragment and becomes the
                    // listener's target once an item is chosen.
                    LambdaDispatcher onSelected = new LambdaDispatcher(sizePreference, 21, fragment);
                    Object options = SettingsFragment.fontScaleOptions;
                    // Sizes come from the option keys and labels from the values of the same map,
                    // and the dialog and listener both rely on their positions matching.
                    List sizes = f6.j_2.t0(((Map) options).keySet());
                    String[] labels = (String[]) ((Map) options).values().toArray(new String[0]);
                    // currentSize is boxed to Float, so only a Float key with an equal value
                    // matches; with no match the index is -1, and that value goes both to the
                    // listener and to params.v.
                    int selectedIndex = sizes.indexOf(currentSize);
                    dialogs.DialogBuilder dialogBuilder = new dialogs.DialogBuilder(fragment.requireContext());
                    h.h_2 params = (h.h_2) dialogBuilder.A;
                    // The title is loaded from a resource id through the builder's context.
                    params.d = params.a.getText(2131952079);
                    CharSequence[] items = (CharSequence[]) labels;
                    ListDialogClickListener clickListener = new ListDialogClickListener(selectedIndex, onSelected, sizes);
                    // Items, listener, checked position and flag u are written straight into the
                    // builder's parameters before the dialog is built.
                    params.o = items;
                    params.q = clickListener;
                    params.v = selectedIndex;
                    params.u = true;
                    dialogBuilder.l(2131951688, new DialogCancelListener(3));
                    dialogBuilder.h().show();
                    return;
                }
            default:
                {
                    PoemStyleDialogFragment.CurrentPoemColorsPreferenceFragment fragment = (PoemStyleDialogFragment.CurrentPoemColorsPreferenceFragment) owner;
                    TwoStatePreference autoTextSwitch = (SwitchPreference) argument;
                    // When automatic color is off, the switch is set back to checked and the main
                    // activity notification runs; when it is on, only an analytics event is
                    // logged.
                    if (!fragment.automaticTextColor) {
                        autoTextSwitch.setChecked(true);
                        ads.launcher.AdLauncher.notifyMainActivity(fragment);
                    } else {
                        d5.a_2.a().a("color_poem_auto_magnet_text", null);
                    }
                    return;
                }
        }
    }

    @Override
    public B0_2 i(View view, B0_2 insets) {
        // Lifecycle states are ordered, so the check passes for CREATED, STARTED and RESUMED;
        // otherwise B0_2.b is returned and the callback is not invoked.
        androidx.lifecycle.LifecycleOwner lifecycleOwner = (MainActivity) first;
        MainActivityCallback callback = (MainActivityCallback) second;
        // Insets are only handled once the activity has been created
        return lifecycleOwner.getLifecycle().getCurrentState().compareTo(Lifecycle.State.CREATED) >= 0
                ? V_2.n(view, (B0_2) callback.invoke(insets)) : B0_2.b;
    }

    @Override
    public i4.n_2 k(Object o) {
        // The container's lock guards the write to container.c; W3.e_2.w is called separately for
        // the stored value and the returned one.
        Q5.e_2 container = (Q5.e_2) first;
        Q5.g_2 configs = (Q5.g_2) second;
        synchronized (container) {
            container.c = W3.e_2.w(configs);
        }
        return W3.e_2.w(configs);
    }

    @Override
    public Object q(i4.n_2 task) {
        // Every branch is inside one try, so any Throwable, checked or not, leaves through rethrow
        // unchanged.
        try {
            switch (kind) {
                case 5:
                    {
                        HashMap customHeaders = (HashMap) second;
                        // Kind 5 forwards the task and custom headers to b with a zero value for
                        // the second argument.
                        return ((Q5.k_2) first).b(task, 0L, customHeaders);
                    }
                case 6:
                    {
                        updateLastFetchStatus(task);
                        return task;
                    }
                default:
                    {
                        // The labelled blocks route errors: a stream failure jumps to
                        // ioErrorWithoutStatus, a failure once the status is known jumps to
                        // ioError, and any other Throwable jumps to abort or abortAfterConnect,
                        // whose cleanup rethrows it.
                        i4.n_2 connectionTask = (i4.n_2) second;
                        Q5.o_2 client = (Q5.o_2) first;
                        InputStream inputStream = null;
                        InputStream errorStream = null;
                        Integer statusCode = null;
                        Throwable failure;
                        abort: {
                            abortAfterConnect: {
                                IOException ioException;
                                ioError: {
                                    ioErrorWithoutStatus: {
                                        try {
                                            // A failed connection task's cause is wrapped in an
                                            // IOException so it takes the same path as a failed
                                            // stream read.
                                            if (!connectionTask.i()) {
                                                Exception cause = connectionTask.f();
                                                throw new IOException(cause);
                                            }
                                            // The connection is stored in client.f first, so
                                            // cleanup and the status checks below use the same
                                            // object.
                                            inputStream = (client.f = (HttpURLConnection) connectionTask.g()).getInputStream();
                                        } catch (IOException e) {
                                            ioException = e;
                                            break ioErrorWithoutStatus;
                                        } catch (Throwable e) {
                                            failure = e;
                                            break abort;
                                        }
                                        try {
                                            if (false) {
                                                throw (IOException) null;
                                            }
                                            errorStream = client.f.getErrorStream();
                                        } catch (IOException e) {
                                            ioException = e;
                                            break ioErrorWithoutStatus;
                                        } catch (Throwable e) {
                                            failure = e;
                                            break abort;
                                        }
                                        int responseCode;
                                        try {
                                            responseCode = client.f.getResponseCode();
                                            statusCode = responseCode;
                                        } catch (IOException e) {
                                            ioException = e;
                                            break ioError;
                                        } catch (Throwable e) {
                                            failure = e;
                                            break abort;
                                        }
                                        // Only status 200 sets client.c to 8 under the client's
                                        // lock, calls q.f, and builds client.g from the connection
                                        // with m before calling its c.
                                        if (responseCode == 200) {
                                            try {
                                                try {
                                                    if (false) {
                                                        throw (IOException) null;
                                                    }
                                                    synchronized (client) {
                                                        client.c = 8;
                                                    }
                                                    client.q.f(0, q_2.f);
                                                    (client.g = client.m(client.f)).c();
                                                } catch (IOException e) {
                                                    ioException = e;
                                                    break ioError;
                                                }
                                            } catch (Throwable e) {
                                                failure = e;
                                                break abortAfterConnect;
                                            }
                                        }
                                        // Every completed response, whatever its status, passes
                                        // both streams to b and calls j(false) before back-off is
                                        // decided.
                                        client.b(inputStream, errorStream);
                                        client.j(false);
                                        // Back-off applies only while client.e is false and
                                        // Q5.o_2.d accepts the status; n then receives the current
                                        // time.
                                        boolean backOff = !client.e && Q5.o_2.d(responseCode);
                                        if (backOff) {
                                            long currentTimeMillis = System.currentTimeMillis();
                                            client.n(new Date(currentTimeMillis));
                                        }
                                        // A non-200 status without back-off ends in g(); for 403
                                        // the text comes from Q5.o_2.f on the error stream,
                                        // otherwise from the template, e.g. "...HTTP status code:
                                        // 500".
                                        if (!backOff && responseCode != 200) {
                                            String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                                                    statusCode);
                                            String errorMessage = responseCode == 403 ? Q5.o_2.f(client.f.getErrorStream()) : message;
                                            new P5.g_2(responseCode, 0, errorMessage);
                                            client.g();
                                            client.f = null;
                                            client.g = null;
                                            return W3.e_2.w(null);
                                        }
                                        // The other outcome ends in i(); both outcomes clear
                                        // client.f and client.g, so the next attempt opens a new
                                        // connection.
                                        client.i();
                                        client.f = null;
                                        client.g = null;
                                        return W3.e_2.w(null);
                                    }
                                    // The stream failure happened before any status was read, so
                                    // none is carried into the error handling.
                                    statusCode = null;
                                }
                                try {
                                    // When client.e is set the IO error goes to h(); otherwise it
                                    // is only logged at debug level.
                                    if (client.e) {
                                        client.h();
                                    } else {
                                        Log.d("FirebaseRemoteConfig",
                                                "Exception connecting to real-time RC backend. Retrying the connection...",
                                                ioException);
                                    }
                                } catch (Throwable e) {
                                    failure = e;
                                    break abortAfterConnect;
                                }
                                client.b(inputStream, errorStream);
                                client.j(false);
                                // With a null status, back-off applies whenever client.e is false,
                                // and the non-200 branch below is never entered, so the
                                // connection is retried.
                                boolean backOff = !client.e && (statusCode == null || Q5.o_2.d(statusCode));
                                if (backOff) {
                                    long currentTimeMillis = System.currentTimeMillis();
                                    client.n(new Date(currentTimeMillis));
                                }
                                if (!backOff && statusCode != null && statusCode.intValue() != 200) {
                                    String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                                            statusCode);
                                    String errorMessage = statusCode.intValue() == 403 ? Q5.o_2.f(client.f.getErrorStream()) : message;
                                    int code = statusCode;
                                    new P5.g_2(code, 0, errorMessage);
                                    client.g();
                                    client.f = null;
                                    client.g = null;
                                    return W3.e_2.w(null);
                                }
                                client.i();
                                client.f = null;
                                client.g = null;
                                return W3.e_2.w(null);
                            }
                        }
                        // Abort paths run the same cleanup and back-off logic as the IO paths,
                        // then rethrow the original Throwable.
                        client.b(inputStream, errorStream);
                        client.j(false);
                        boolean backOff = !client.e && (statusCode == null || Q5.o_2.d(statusCode));
                        if (backOff) {
                            long currentTimeMillis = System.currentTimeMillis();
                            client.n(new Date(currentTimeMillis));
                        }
                        if (!backOff && statusCode.intValue() != 200) {
                            String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                                    statusCode);
                            String errorMessage = statusCode.intValue() == 403 ? Q5.o_2.f(client.f.getErrorStream()) : message;
                            int code = statusCode;
                            new P5.g_2(code, 0, errorMessage);
                            client.g();
                        } else {
                            client.i();
                        }
                        throw failure;
                    }
            }
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions escape although q declares none.
            throw rethrow(thrown);
        }
    }

    @Override
    public void r() {
        // If the gate returned by the F provider reports true, the callback runs at once with
        // null; otherwise a consent form is built and loaded.
        MainActivity activity = (MainActivity) first;
        AdTypes adTypesToShow = (AdTypes) second;
        ConsentAdsCallback callback = new ConsentAdsCallback(activity, adTypesToShow);
        if (((S_2) ((L_2) b4.b_2.b(activity).F).a()).a()) {
            callback.a(null);
        } else {
            b4.k_2 formLoader = (b4.k_2) ((L_2) b4.b_2.b(activity).D_3).a();
            y_2.a();
            l0.a_2 successListener = new l0.a_2(activity, callback, 24, false);
            h1.j_2 failureListener = new h1.j_2(22, callback);
            y_2.a();
            b4.l_2 form = (b4.l_2) formLoader.c.get();
            // With no form available, the failure listener receives the error built from that
            // message with code 3.
            if (form == null) {
                failureListener.e(new Q("No available form can be built.", 3).a());
            } else {
                b4.c_2 componentHolder = (b4.c_2) formLoader.a.a();
                b4.b_2 component = componentHolder.a;
                N_2 applicationProvider = (N_2) component.A;
                L_2 webViewProvider = L_2.b(new O5.c_2(25, applicationProvider));
                N_2 formProvider = new N_2(form);
                h1.j_2 delegateProvider = new h1.j_2(23, false);
                L_2 executorProvider;
                N_2 contextProvider;
                // The client factory and the presenter provider share the same context, executor
                // and webview providers from the component, so the form's pieces run on the same
                // instances.
                K_2 clientFactory = new K_2(contextProvider = (N_2) component.A, webViewProvider, (L_2) component.E,
                        (Y3.e_2) component.G, delegateProvider, executorProvider = (L_2) component.B, 4);
                Y3.h_2 bridgeFactory = new Y3.h_2(webViewProvider, clientFactory, 25, false);
                L_2 presenterProvider = L_2.b(new K_2(contextProvider, (L_2) component.C, webViewProvider,
                        executorProvider, formProvider, bridgeFactory, 3));
                // The presenter depends on the bridge factory, which depends on the client
                // factory, which depends on delegateProvider, so the delegate is filled in after
                // construction; assigning it twice throws.
                if ((L_2) delegateProvider.A != null) {
                    throw new IllegalStateException();
                }
                delegateProvider.A = presenterProvider;
                ((b4.i) delegateProvider.a()).b(successListener, failureListener);
            }
        }
    }

    /**
     * General constructor used for every kind without a dedicated one.
     */
    public ActionHandler(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 1 instance built by the kind 0 purchase branch to carry the first response's purchases.
     */
    public ActionHandler(ArrayList subscriptionPurchases, BillingManager manager) {
        kind = 1;
        second = subscriptionPurchases;
        first = manager;
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original Throwable is thrown as it is and callers can write throw rethrow(x).
        throw (T) thrown;
    }
}
