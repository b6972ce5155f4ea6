/*
 * Implements one Callback whose invoke method runs one of thirty behaviours chosen by the branch
 * field: chaining purchase queries, removing view-tree listeners, forwarding LiveData values,
 * reading and writing database rows, applying settings, driving poem screen actions and building
 * navigation options. The two constructors only set the three final fields, and nothing changes
 * them afterwards. invoke casts its argument, owner and captured to the types its branch expects,
 * so a dispatcher built with values of the wrong types throws ClassCastException when called.
 * Twenty-five branches return Unit; the four query branches return rows, a WordPack or null, and
 * the default branch returns a back-stack item or null.
 */
package app.billing;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineDispatchers;
import kotlinx.coroutines.GlobalScope;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.u_2;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import app.magnets.AppPrefs;
import app.misc.DateConverters;
import app.poem.PoemHintSnackbar;
import app.poem.WordMagnetsViewModel;
import app.settings.PreviewOffsetCollector;
import app.settings.SettingsUpdateHandler;
import app.ui.binding.PoemScreenBinding;
import app.ui.misc.HeightChangeListener;
import app.ui.misc.ViewSizeListener;
import app.words.PoemMagnetCoroutine;
import app.zalsario.dao.CanvasLayerDao;
import app.zalsario.dao.CanvasLayerRelationReader;
import app.zalsario.dao.ZalsaRioDao;
import app.zalsario.dao.ZalsaRioListDao;
import app.zalsario.dao.ZalsaRioLoader;

import config.AppConfig;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.melnetec.library.ads.AppBarAd;
import com.melnetec.poetrymagnets.activity.MainActivity;
import com.melnetec.poetrymagnets.view.SettingsFragment;
import com.melnetec.poetrymagnets.view.poem.PoemFragment;
import com.melnetec.poetrymagnets.view.poem.ZalsaRioView;
import com.melnetec.poetrymagnets.view.wordlistcommon.WordListFragment;
import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.gms.internal.measurement.c2_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPreferenceCompat;

import analytics.Analytics;

import kotlin.Unit;

import androidx.viewbinding.ViewBinding;

import j$.time.LocalDate;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import menu.MenuItemHandler;

import storage.AppDatabaseProvider;

import functions.Callback;

import checks.NullChecks;
import kotlin.jvm.internal.Ref.BooleanRef;

import nav.NavBackStackItem;
import nav.NavEntry;
import nav.NavOptionsBuilder;
import nav.NavOptionsSpec;
import nav.NavParentEntry;
import nav.NavigationHost;
import nav.NavigationOptions;
import nav.RouteNavigator;

import com.melnetec.poetrymagnets.data.entity.CanvasWithLayers;
import com.melnetec.poetrymagnets.data.entity.Word;
import com.melnetec.poetrymagnets.data.entity.CategoryInfo;
import com.melnetec.poetrymagnets.data.entity.WordPack;

import sqlite.SqlConnection;
import sqlite.SqlCursor;

import collections.LongSparseMap;

/**
 * One callback class shared by many small lambdas; {@code branch} selects which one runs,
 * {@code owner} and {@code captured} hold the values each lambda closes over.
 */
public final class LambdaDispatcher implements Callback {
    /**
     * Case selector for invoke: values 0 to 28 pick a case, and any other value, negatives
     * included, falls through to the navigation default branch.
     */
    public final int branch;
    /**
     * Second closed-over value, whose type depends on branch, for example a Callback for 0, a
     * BooleanRef for 8 and a long array for 16.
     */
    public final Object captured;
    /**
     * First closed-over value, usually the enclosing object checked under the name this$0; for the
     * query branches 13, 16 and 17 it is the SQL text instead.
     */
    public final Object owner;

    /**
     * Reads the fields into locals once, then each case casts them together with the argument.
     * Unit.INSTANCE is the shared return value for branches that act only through side effects.
     * The NullChecks calls run before any work in their branch.
     */
    @Override
    public final Object invoke(Object object) {
        int branchIndex = this.branch;
        Unit unit = Unit.INSTANCE;
        Object ownerValue = this.owner;
        Object capturedValue = this.captured;
        switch (branchIndex) {
            case 0:
                List subscriptionPurchases = (List) object;
                BillingDataSource billingDataSource = (BillingDataSource) ownerValue;
                NullChecks.checkParameterNotNull("this$0", billingDataSource);
                Callback callback = (Callback) capturedValue;
                NullChecks.checkParameterNotNull("$callback", callback);
                NullChecks.checkParameterNotNull("subscriptionPurchases", subscriptionPurchases);
                // The subscription list from the first query travels inside the FragmentCallback
                // together with the original callback, so the in-app step that follows has the
                // subscription list and the callback available.
                billingDataSource.queryPurchases("inapp", new FragmentCallback(subscriptionPurchases, billingDataSource, callback, 0));
                return unit;
            case 1:
                BooleanRef suspendFunction2 = (BooleanRef) ownerValue;
                // Skips the first delivered value and forwards every later one to the wrapped
                // Observer; the flag flips to true on the first call and stays true. Example:
                // values A, B, C arrive and the observer sees only B and C.
                if (!suspendFunction2.element) {
                    suspendFunction2.element = true;
                } else {
                    ((Observer) capturedValue).onChanged(object);
                }
                return unit;
            case 2:
                MaterialDialog materialDialog = (MaterialDialog) object;
                WeakReference weakReference = (WeakReference) ownerValue;
                LambdaDispatcher lambdaDispatcher = (LambdaDispatcher) capturedValue;
                NullChecks.checkParameterNotNull("it", materialDialog);
                // The fragment is held only weakly, so it may be gone or detached by the time the
                // dialog fires; the nested dispatcher runs only while the fragment is added and
                // still has a view, and otherwise the call is dropped without any notice.
                Fragment fragment = (Fragment) weakReference.get();
                if (fragment != null && fragment.isAdded() && fragment.getView() != null) {
                    lambdaDispatcher.invoke(fragment);
                }
                return unit;
            case 3:
                Throwable scrollCause = (Throwable) object;
                View scrollView = (HorizontalScrollView) ownerValue;
                ViewSizeListener scrollSizeListener = (ViewSizeListener) capturedValue;
                // The throwable is the completion cause and is not read. Removal happens only
                // while the observer is alive, because Android's ViewTreeObserver throws
                // IllegalStateException when used after it has died.
                if (scrollView.getViewTreeObserver().isAlive()) {
                    scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(scrollSizeListener);
                }
                return unit;
            case 4:
                Throwable waitCause = (Throwable) object;
                View waitingView = (View) ownerValue;
                // Same cleanup as branch 3 for any View, with the view and the listener
                // null-checked first.
                NullChecks.checkParameterNotNull("$this_safelyWaitForHeight", waitingView);
                ViewSizeListener waitingListener = (ViewSizeListener) capturedValue;
                NullChecks.checkParameterNotNull("$listener", waitingListener);
                if (waitingView.getViewTreeObserver().isAlive()) {
                    waitingView.getViewTreeObserver().removeOnGlobalLayoutListener(waitingListener);
                }
                return unit;
            case 5:
                Throwable observeCause = (Throwable) object;
                View observedView = (View) ownerValue;
                NullChecks.checkParameterNotNull("$this_observeHeightChanges", observedView);
                HeightChangeListener heightChangeListener = (HeightChangeListener) capturedValue;
                NullChecks.checkParameterNotNull("$listener", heightChangeListener);
                // Removes the height-change listener when observation ends; the cause argument is
                // ignored.
                observedView.getViewTreeObserver().removeOnGlobalLayoutListener(heightChangeListener);
                return unit;
            case 6:
                MenuItem selectedItem = (MenuItem) object;
                WordListFragment wordListFragment = (WordListFragment) ownerValue;
                NullChecks.checkParameterNotNull("$fragment", wordListFragment);
                // The selected item from the argument is only null-checked; the item captured when
                // the dispatcher was built is the one the fragment is asked to handle.
                MenuItem menuItem = (MenuItem) capturedValue;
                NullChecks.checkParameterNotNull("it", selectedItem);
                ((MenuItemHandler) wordListFragment).handleMenuItem(menuItem);
                return unit;
            case 7:
                boolean booleanValue = ((Boolean) object).booleanValue();
                int fabOffset = MainActivity.fabTranslationOffset;
                final MainActivity mainActivity = (MainActivity) ownerValue;
                NullChecks.checkParameterNotNull("this$0", mainActivity);
                SettingsUpdateHandler settingsUpdateHandler = (SettingsUpdateHandler) capturedValue;
                // True hands the handler to ensureNotificationPermission; false reports
                // Boolean.FALSE to the handler directly without going through the permission step.
                if (booleanValue) {
                    mainActivity.ensureNotificationPermission(settingsUpdateHandler);
                } else {
                    settingsUpdateHandler.invoke(Boolean.FALSE);
                }
                return unit;
            case 8:
                MediatorLiveData distinctLiveData = (MediatorLiveData) ownerValue;
                Object currentValue = distinctLiveData.getValue();
                BooleanRef firstTime = (BooleanRef) capturedValue;
                // Forward the first value, then only values that differ from the current one.
                if (firstTime.element || currentValue == null && object != null || currentValue != null && !currentValue.equals(object)) {
                    // Clearing the flag lets the first value through even when it equals the
                    // current one. Afterwards 5 followed by 5 is dropped, and null after null is
                    // dropped too, since the middle clause needs a non-null new value and the last
                    // needs a non-null current one.
                    firstTime.element = false;
                    distinctLiveData.setValue(object);
                }
                return unit;
            case 9:
                // Applies the captured mapping callback to every incoming value and publishes the
                // mapped result, without the duplicate filtering that branch 8 performs.
                Object mappedValue = ((Callback) capturedValue).invoke(object);
                ((MediatorLiveData) ownerValue).setValue(mappedValue);
                return unit;
            case 10:
                SqlConnection sqlConnection = (SqlConnection) object;
                CanvasLayerDao canvasLayerDao = (CanvasLayerDao) ownerValue;
                NullChecks.checkParameterNotNull("this$0", canvasLayerDao);
                ArrayList arrayList = (ArrayList) capturedValue;
                NullChecks.checkParameterNotNull("_connection", sqlConnection);
                // Runs on the connection the caller supplies; the dao contributes only its
                // updateAdapter, and the captured list is the batch handed to it.
                canvasLayerDao.updateAdapter.w(sqlConnection, arrayList);
                return unit;
            case 11:
                SqlConnection sqlConnection2 = (SqlConnection) object;
                CanvasLayerDao canvasLayerDao2 = (CanvasLayerDao) ownerValue;
                NullChecks.checkParameterNotNull("this$0", canvasLayerDao2);
                List list = (List) capturedValue;
                NullChecks.checkParameterNotNull("$canvasLayers", list);
                NullChecks.checkParameterNotNull("_connection", sqlConnection2);
                // Like branch 10 but through the dao's insertionAdapter, with the layer list
                // null-checked before the connection.
                canvasLayerDao2.insertionAdapter.w(sqlConnection2, list);
                return unit;
            case 12:
                LongSparseMap layerMap = (LongSparseMap) object;
                CanvasLayerRelationReader canvasLayerRelationReader = (CanvasLayerRelationReader) ownerValue;
                NullChecks.checkParameterNotNull("this$0", canvasLayerRelationReader);
                SqlConnection sqlConnection3 = (SqlConnection) capturedValue;
                NullChecks.checkParameterNotNull("$_connection", sqlConnection3);
                NullChecks.checkParameterNotNull("_tmpMap", layerMap);
                // Here the map arrives as the argument and the connection is the captured value;
                // the reader fills the map with layers for each canvas id it holds.
                canvasLayerRelationReader.readLayersByCanvasId(sqlConnection3, layerMap);
                return unit;
            case 13:
                SqlConnection sqlConnection4 = (SqlConnection) object;
                String query = (String) ownerValue;
                Set set = (Set) capturedValue;
                NullChecks.checkParameterNotNull("_connection", sqlConnection4);
                SqlCursor wordCursor = sqlConnection4.prepare(query);
                try {
                    // SQL parameters are numbered from 1, so the ids bind in the set's iteration
                    // order: a set iterating 7 then 9 binds 7 to parameter 1 and 9 to parameter 2.
                    // The query text needs one placeholder per id.
                    int bindIndex = 1;
                    for (Object idValue : set) {
                        wordCursor.bindLong(bindIndex, ((Number) idValue).longValue());
                        bindIndex++;
                    }
                    // Column positions are resolved by name once before stepping, and every row
                    // read reuses these stored indices.
                    int wordIdIndex = com.bumptech.glide.c_2.m(wordCursor, "id");
                    int wordTextIndex = com.bumptech.glide.c_2.m(wordCursor, "word");
                    int wordListIdIndex = com.bumptech.glide.c_2.m(wordCursor, "word_magnet_list_id");
                    int wordDeletedIndex = com.bumptech.glide.c_2.m(wordCursor, "is_deleted");
                    ArrayList words = new ArrayList();
                    while (wordCursor.step()) {
                        // is_deleted is read as a long and narrowed to int, and any nonzero value
                        // counts as deleted. No matching rows yield an empty list, never null.
                        words.add(new Word(wordCursor.getLong(wordIdIndex), wordCursor.getText(wordTextIndex), wordCursor.getLong(wordListIdIndex), ((int) wordCursor.getLong(wordDeletedIndex)) != 0));
                    }
                    return words;
                } finally {
                    // Closing in finally releases the statement even when binding, parsing or
                    // reading throws.
                    wordCursor.close();
                }
            case 14:
                SqlConnection sqlConnection5 = (SqlConnection) object;
                ZalsaRioDao zalsaRioDao = (ZalsaRioDao) ownerValue;
                NullChecks.checkParameterNotNull("this$0", zalsaRioDao);
                ArrayList arrayList3 = (ArrayList) capturedValue;
                NullChecks.checkParameterNotNull("_connection", sqlConnection5);
                zalsaRioDao.__updateAdapterOfZalsaRio.w(sqlConnection5, arrayList3);
                return unit;
            case 15:
                SqlConnection sqlConnection6 = (SqlConnection) object;
                ZalsaRioDao zalsaRioDao2 = (ZalsaRioDao) ownerValue;
                NullChecks.checkParameterNotNull("this$0", zalsaRioDao2);
                Word word = (Word) capturedValue;
                NullChecks.checkParameterNotNull("$zalsaRio", word);
                NullChecks.checkParameterNotNull("_connection", sqlConnection6);
                zalsaRioDao2.__updateAdapterOfZalsaRio.v(sqlConnection6, word);
                return unit;
            case 16:
                SqlConnection sqlConnection7 = (SqlConnection) object;
                String query2 = (String) ownerValue;
                long[] ids = (long[]) capturedValue;
                NullChecks.checkParameterNotNull("_connection", sqlConnection7);
                SqlCursor wordCursor2 = sqlConnection7.prepare(query2);
                try {
                    int length = ids.length;
                    int bindIndex2 = 1;
                    // Same read as branch 13 with ids taken from a long array by position: ids {3,
                    // 8} bind to parameters 1 and 2, and an empty array binds nothing.
                    for (int position = 0; position < length; position++) {
                        wordCursor2.bindLong(bindIndex2, ids[position]);
                        bindIndex2++;
                    }
                    int wordIdIndex2 = com.bumptech.glide.c_2.m(wordCursor2, "id");
                    int wordTextIndex2 = com.bumptech.glide.c_2.m(wordCursor2, "word");
                    int wordListIdIndex2 = com.bumptech.glide.c_2.m(wordCursor2, "word_magnet_list_id");
                    int wordDeletedIndex2 = com.bumptech.glide.c_2.m(wordCursor2, "is_deleted");
                    ArrayList words2 = new ArrayList();
                    while (wordCursor2.step()) {
                        words2.add(new Word(wordCursor2.getLong(wordIdIndex2), wordCursor2.getText(wordTextIndex2), wordCursor2.getLong(wordListIdIndex2), ((int) wordCursor2.getLong(wordDeletedIndex2)) != 0));
                    }
                    return words2;
                } finally {
                    wordCursor2.close();
                }
            case 17:
                SqlConnection sqlConnection8 = (SqlConnection) object;
                String query3 = (String) ownerValue;
                Collection collection = (Collection) capturedValue;
                NullChecks.checkParameterNotNull("$ids", collection);
                NullChecks.checkParameterNotNull("_connection", sqlConnection8);
                SqlCursor listCursor = sqlConnection8.prepare(query3);
                try {
                    int bindIndex3 = 1;
                    // Each id may be any Number subclass and is widened through longValue before
                    // binding.
                    for (Object listIdValue : collection) {
                        listCursor.bindLong(bindIndex3, ((Number) listIdValue).longValue());
                        bindIndex3++;
                    }
                    int listIdIndex = com.bumptech.glide.c_2.m(listCursor, "id");
                    int listKeyIndex = com.bumptech.glide.c_2.m(listCursor, "key");
                    int listTitleIndex = com.bumptech.glide.c_2.m(listCursor, "title");
                    int listCreatedByAppIndex = com.bumptech.glide.c_2.m(listCursor, "was_created_by_app");
                    int listWordCountIndex = com.bumptech.glide.c_2.m(listCursor, "word_count");
                    int listDateCreatedIndex = com.bumptech.glide.c_2.m(listCursor, "date_created");
                    int listDateModifiedIndex = com.bumptech.glide.c_2.m(listCursor, "date_modified");
                    int listStatusIndex = com.bumptech.glide.c_2.m(listCursor, "status");
                    int listImportIdIndex = com.bumptech.glide.c_2.m(listCursor, "word_magnet_import_id");
                    int listDeletedIndex = com.bumptech.glide.c_2.m(listCursor, "is_deleted");
                    int listPremiumIndex = com.bumptech.glide.c_2.m(listCursor, "premium_status");
                    ArrayList zalsaRioLists = new ArrayList();
                    while (listCursor.step()) {
                        long listId = listCursor.getLong(listIdIndex);
                        // key and word_magnet_import_id are nullable columns and are tested with
                        // isNull first; title is read directly as text.
                        String listKey = listCursor.isNull(listKeyIndex) ? null : listCursor.getText(listKeyIndex);
                        String listTitle = listCursor.getText(listTitleIndex);
                        boolean createdByApp = ((int) listCursor.getLong(listCreatedByAppIndex)) != 0;
                        int wordCount = (int) listCursor.getLong(listWordCountIndex);
                        // Both dates are stored as text and parsed; a null result aborts the whole
                        // read with IllegalStateException, so one row with a missing date fails
                        // the entire query and no partial list is returned.
                        LocalDate dateCreated = DateConverters.parseLocalDate(listCursor.isNull(listDateCreatedIndex) ? null : listCursor.getText(listDateCreatedIndex));
                        if (dateCreated == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                        }
                        LocalDate dateModified = DateConverters.parseLocalDate(listCursor.isNull(listDateModifiedIndex) ? null : listCursor.getText(listDateModifiedIndex));
                        if (dateModified == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                        }
                        // status, word_count and premium_status are narrowed from long to int with
                        // a plain cast.
                        int status = (int) listCursor.getLong(listStatusIndex);
                        Long importId = listCursor.isNull(listImportIdIndex) ? null : Long.valueOf(listCursor.getLong(listImportIdIndex));
                        boolean deleted = ((int) listCursor.getLong(listDeletedIndex)) != 0;
                        int premiumStatus = (int) listCursor.getLong(listPremiumIndex);
                        zalsaRioLists.add(new CategoryInfo(listId, listKey, listTitle, createdByApp, wordCount, dateCreated, dateModified, status, importId, deleted, premiumStatus));
                    }
                    return zalsaRioLists;
                } finally {
                    listCursor.close();
                }
            case 18:
                SqlConnection sqlConnection9 = (SqlConnection) object;
                ZalsaRioListDao zalsaRioListDao = (ZalsaRioListDao) ownerValue;
                NullChecks.checkParameterNotNull("this$0", zalsaRioListDao);
                List list2 = (List) capturedValue;
                NullChecks.checkParameterNotNull("$zalsaRioLists", list2);
                NullChecks.checkParameterNotNull("_connection", sqlConnection9);
                // Writes the captured list batch through the list dao's update adapter on the
                // supplied connection, after null-checking both.
                zalsaRioListDao.__updateAdapterOfZalsaRioList.w(sqlConnection9, list2);
                return unit;
            case 19:
                LongSparseMap wordMap = (LongSparseMap) object;
                ZalsaRioLoader relationReader = (ZalsaRioLoader) ownerValue;
                NullChecks.checkParameterNotNull("this$0", relationReader);
                SqlConnection sqlConnection10 = (SqlConnection) capturedValue;
                NullChecks.checkParameterNotNull("$_connection", sqlConnection10);
                NullChecks.checkParameterNotNull("_tmpMap", wordMap);
                // Counterpart of branch 12 for word lists: the map argument, keyed by list id, is
                // filled with words using the captured connection.
                relationReader.loadWordMagnetsForLists(sqlConnection10, wordMap);
                return unit;
            case 20:
                SqlConnection sqlConnection11 = (SqlConnection) object;
                String key = (String) ownerValue;
                NullChecks.checkParameterNotNull("$key", key);
                ZalsaRioLoader relationReader2 = (ZalsaRioLoader) capturedValue;
                NullChecks.checkParameterNotNull("_connection", sqlConnection11);
                // IS behaves like = for the non-null key bound here, and would also match a NULL
                // key column if a null value were bound.
                SqlCursor keyCursor = sqlConnection11.prepare("SELECT * FROM word_magnet_list WHERE `key` IS ?");
                try {
                    // bindText takes the value first and the parameter index second, the reverse
                    // of the order bindLong uses above.
                    keyCursor.bindText(key, 1);
                    int keyIdIndex = com.bumptech.glide.c_2.m(keyCursor, "id");
                    int keyKeyIndex = com.bumptech.glide.c_2.m(keyCursor, "key");
                    int keyTitleIndex = com.bumptech.glide.c_2.m(keyCursor, "title");
                    int keyCreatedByAppIndex = com.bumptech.glide.c_2.m(keyCursor, "was_created_by_app");
                    int keyWordCountIndex = com.bumptech.glide.c_2.m(keyCursor, "word_count");
                    int keyDateCreatedIndex = com.bumptech.glide.c_2.m(keyCursor, "date_created");
                    int keyDateModifiedIndex = com.bumptech.glide.c_2.m(keyCursor, "date_modified");
                    int keyStatusIndex = com.bumptech.glide.c_2.m(keyCursor, "status");
                    int keyImportIdIndex = com.bumptech.glide.c_2.m(keyCursor, "word_magnet_import_id");
                    int keyDeletedIndex = com.bumptech.glide.c_2.m(keyCursor, "is_deleted");
                    int keyPremiumIndex = com.bumptech.glide.c_2.m(keyCursor, "premium_status");
                    LongSparseMap wordsByListId = new LongSparseMap(null);
                    // First pass: collect list ids so their words can be loaded in one go.
                    while (keyCursor.step()) {
                        long rowId = keyCursor.getLong(keyIdIndex);
                        // Each distinct list id gets one empty ArrayList for the loader to fill; a
                        // repeated id keeps the list it already has.
                        if (wordsByListId.indexOfKey(rowId) < 0) {
                            wordsByListId.put(rowId, new ArrayList());
                        }
                    }
                    // Rewinds the statement to its first row so the same result set can be stepped
                    // a second time after the words are loaded.
                    keyCursor.reset();
                    // Words for every collected list id are loaded in one call before any entity
                    // is built, so the second pass only has to look lists up in the map.
                    relationReader2.loadWordMagnetsForLists(sqlConnection11, wordsByListId);
                    WordPack wordPack = null;
                    // Only the first row becomes the result; later rows with the same key are
                    // ignored, and an empty result leaves wordPack null, which is returned as is.
                    if (keyCursor.step()) {
                        long packListId = keyCursor.getLong(keyIdIndex);
                        String packKey = keyCursor.isNull(keyKeyIndex) ? null : keyCursor.getText(keyKeyIndex);
                        String packTitle = keyCursor.getText(keyTitleIndex);
                        boolean packCreatedByApp = ((int) keyCursor.getLong(keyCreatedByAppIndex)) != 0;
                        int packWordCount = (int) keyCursor.getLong(keyWordCountIndex);
                        LocalDate packDateCreated = DateConverters.parseLocalDate(keyCursor.isNull(keyDateCreatedIndex) ? null : keyCursor.getText(keyDateCreatedIndex));
                        if (packDateCreated == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                        }
                        LocalDate packDateModified = DateConverters.parseLocalDate(keyCursor.isNull(keyDateModifiedIndex) ? null : keyCursor.getText(keyDateModifiedIndex));
                        if (packDateModified == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                        }
                        int packStatus = (int) keyCursor.getLong(keyStatusIndex);
                        Long packImportId = keyCursor.isNull(keyImportIdIndex) ? null : Long.valueOf(keyCursor.getLong(keyImportIdIndex));
                        boolean packDeleted = ((int) keyCursor.getLong(keyDeletedIndex)) != 0;
                        int packPremiumStatus = (int) keyCursor.getLong(keyPremiumIndex);
                        CategoryInfo zalsaRioList = new CategoryInfo(packListId, packKey, packTitle, packCreatedByApp, packWordCount, packDateCreated, packDateModified, packStatus, packImportId, packDeleted, packPremiumStatus);
                        // The id is read again from the current row to find its list; a missing
                        // list throws IllegalStateException instead of producing a pack whose
                        // words are null.
                        Object relatedWords = wordsByListId.get(keyCursor.getLong(keyIdIndex));
                        if (relatedWords == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        wordPack = new WordPack();
                        wordPack.info = zalsaRioList;
                        wordPack.words = (List) relatedWords;
                    }
                    return wordPack;
                } finally {
                    keyCursor.close();
                }
            case 21:
                float scaling = ((Float) object).floatValue();
                Map map = SettingsFragment.fontScaleOptions;
                final Preference preference = (Preference) ownerValue;
                final SettingsFragment settingsFragment = (SettingsFragment) capturedValue;
                NullChecks.checkParameterNotNull("this$0", settingsFragment);
                AppPrefs appPrefs = AppPrefs.INSTANCE;
                // The previous scaling is read before the new one is written, so the preview job
                // receives both the old and the new value.
                final float zalsaRioScaling = AppPrefs.getZalsaRioScaling();
                SharedPreferences.Editor editor = AppPrefs.getPrefs().edit();
                NullChecks.checkNotNull(editor);
                // Persisted under "zalsaRioScaling"; other code reads the setting through
                // AppPrefs.
                editor.putFloat("zalsaRioScaling", scaling);
                // apply updates the in-memory preferences at once and writes them to disk in the
                // background.
                editor.apply();
                // The cached sizes were computed for the old scaling; clearing them makes
                // ZalsaRioView recompute them with the new one.
                ZalsaRioView.cachedMinWidth = null;
                ZalsaRioView.cachedTextSize = null;
                ZalsaRioView.cachedPadding = null;
                // The summary text is looked up in fontScaleOptions with the boxed scaling as key;
                // a scaling with no entry gives a null summary.
                preference.setSummary((String) ((Map) SettingsFragment.fontScaleOptions).get(Float.valueOf(AppPrefs.getZalsaRioScaling())));
                // The preview job runs on the background dispatcher in GlobalScope, so it is not
                // tied to the settings fragment's lifecycle and keeps running after the screen
                // closes.
                CoroutineBuilders.launch(GlobalScope.INSTANCE, CoroutineDispatchers.background, new PreviewOffsetCollector(settingsFragment, zalsaRioScaling, scaling, null), 2);
                FirebaseAnalytics firebaseAnalytics = Analytics.getFirebaseAnalytics();
                Bundle bundle = new Bundle();
                // The chosen scaling is logged as a string under the "value" parameter; for
                // example 1.25f is sent as "1.25".
                String valueOf = String.valueOf(scaling);
                NullChecks.checkParameterNotNull("value", valueOf);
                bundle.putString("value", valueOf);
                firebaseAnalytics.logEvent("set_word_magnet_scaling", bundle);
                return unit;
            case 22:
                DialogFragment dialogFragment = (ColorPickerDialog) object;
                Fragment preferenceFragment = (PreferenceFragmentCompat) ownerValue;
                NullChecks.checkParameterNotNull("$this_showColorPicker", preferenceFragment);
                Preference colorPreference = (ColorPreferenceCompat) capturedValue;
                NullChecks.checkParameterNotNull("$colorPref", colorPreference);
                NullChecks.checkParameterNotNull("it", dialogFragment);
                // The preference key doubles as the dialog's tag in the child fragment manager.
                dialogFragment.show(preferenceFragment.getChildFragmentManager(), colorPreference.getKey());
                return unit;
            case 23:
                MaterialDialog materialDialog2 = (MaterialDialog) object;
                PoemFragment poemFragment = (PoemFragment) ownerValue;
                NullChecks.checkParameterNotNull("this$0", poemFragment);
                String initialWord = (String) capturedValue;
                NullChecks.checkParameterNotNull("$initialWord", initialWord);
                NullChecks.checkParameterNotNull("it", materialDialog2);
                // Clears the static pendingAddWordDialog flag, then stores the initial word both
                // on the view model's addWord field and in its savedState under "addWordString".
                PoemFragment.pendingAddWordDialog = false;
                WordMagnetsViewModel searchViewModel = poemFragment.getSearchViewModel();
                searchViewModel.addWord = initialWord;
                searchViewModel.savedState.set("addWordString", initialWord);
                // The offer event is logged only when shouldHandleBack returns false.
                if (!poemFragment.shouldHandleBack()) {
                    Analytics.getFirebaseAnalytics().logEvent("reward_ad_add_word_offered", null);
                }
                return unit;
            case 24:
                MaterialDialog materialDialog3 = (MaterialDialog) object;
                PoemFragment poemFragment2 = (PoemFragment) ownerValue;
                NullChecks.checkParameterNotNull("this$0", poemFragment2);
                BooleanRef suspendFunction23 = (BooleanRef) capturedValue;
                NullChecks.checkParameterNotNull("it", materialDialog3);
                LifecycleCoroutineScope viewLifecycleScope = poemFragment2.getViewLifecycleScope();
                PoemHintSnackbar poemHintSnackbar = new PoemHintSnackbar(poemFragment2, suspendFunction23, null);
                // The hint snackbar job is launched in the scope returned by getViewLifecycleScope
                // and shares the captured BooleanRef with the fragment.
                CoroutineBuilders.launch(viewLifecycleScope, null, new u_2(viewLifecycleScope, poemHintSnackbar, null), 3);
                return unit;
            case 25:
                ((Boolean) object).booleanValue();
                PoemFragment poemFragment3 = (PoemFragment) ownerValue;
                NullChecks.checkParameterNotNull("this$0", poemFragment3);
                CanvasWithLayers canvasWithLayers = (CanvasWithLayers) capturedValue;
                NullChecks.checkParameterNotNull("$canvasWithLayers", canvasWithLayers);
                poemFragment3.launchInViewScope(new PoemMagnetCoroutine(canvasWithLayers, poemFragment3, null, 3));
                return unit;
            case 26:
                ((Integer) object).getClass();
                PoemFragment poemFragment4 = (PoemFragment) ownerValue;
                NullChecks.checkParameterNotNull("this$0", poemFragment4);
                Drawable drawable = (Drawable) capturedValue;
                AppConfig appConfig = AppConfig.INSTANCE;
                // The app bar ad's height counts only while ads are shown; otherwise it is zero.
                int adHeight = AppDatabaseProvider.getInstance().shouldShowAds() ? ((AppBarAd) poemFragment4.getMainActivity().getBinding().B).getHeight() : 0;
                ViewBinding viewBinding = poemFragment4.binding;
                NullChecks.checkNotNull(viewBinding);
                Integer promptHeight;
                // A positive prompt height gets the ad height added, e.g. 600 plus 150 gives 750.
                // When the prompt has no height yet, the fallback reads that same height again and
                // no ad height is added.
                if (((PoemScreenBinding) viewBinding).promptContainer.getHeight() > 0) {
                    ViewBinding viewBinding2 = poemFragment4.binding;
                    NullChecks.checkNotNull(viewBinding2);
                    promptHeight = Integer.valueOf(((PoemScreenBinding) viewBinding2).promptContainer.getHeight() + adHeight);
                } else {
                    promptHeight = null;
                }
                int availableHeight;
                if (promptHeight != null) {
                    availableHeight = promptHeight.intValue();
                } else {
                    ViewBinding viewBinding3 = poemFragment4.binding;
                    NullChecks.checkNotNull(viewBinding3);
                    availableHeight = ((PoemScreenBinding) viewBinding3).promptContainer.getHeight();
                }
                int widthPixels = poemFragment4.getResources().getDisplayMetrics().widthPixels;
                // Orientation is judged by comparing the screen width against the available
                // height, not against the full screen height.
                boolean screenWider = widthPixels > availableHeight;
                boolean drawableWider = drawable.getIntrinsicWidth() > drawable.getIntrinsicHeight();
                // Keep the drawable's orientation matched to the screen's before tiling it.
                boolean sameOrientation = drawableWider == screenWider;
                // With a 1080 pixel wide screen and 750 available height the screen counts as
                // wider, so a landscape drawable passes 1080 then 750, while a portrait one passes
                // the swapped pair 750 then 1080.
                Bitmap scaledBitmap = com.bumptech.glide.d_2.F(drawable, sameOrientation ? widthPixels : availableHeight, sameOrientation ? availableHeight : widthPixels);
                BitmapDrawable bitmapDrawable = new BitmapDrawable(poemFragment4.getResources(), scaledBitmap);
                Shader.TileMode tileMode = Shader.TileMode.REPEAT;
                // REPEAT on both axes tiles the bitmap whenever the container is larger than the
                // bitmap.
                bitmapDrawable.setTileModeX(tileMode);
                bitmapDrawable.setTileModeY(tileMode);
                ViewBinding viewBinding4 = poemFragment4.binding;
                NullChecks.checkNotNull(viewBinding4);
                ((PoemScreenBinding) viewBinding4).promptContainer.setBackground(bitmapDrawable);
                return unit;
            case 27:
                Fragment positiveButtonFragment = (Fragment) object;
                Callback onNameSet = (Callback) capturedValue;
                NullChecks.checkParameterNotNull("$onNameSet", onNameSet);
                MaterialDialog nameDialog = (MaterialDialog) ownerValue;
                NullChecks.checkParameterNotNull("$this_show", nameDialog);
                NullChecks.checkParameterNotNull("$this$safePositiveButton", positiveButtonFragment);
                // The input field's text is read at the moment the positive button fires and
                // handed to onNameSet; the fragment argument is only null-checked.
                onNameSet.invoke(DialogInputExtKt.getInputField(nameDialog).getText().toString());
                return unit;
            case 28:
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) object;
                NullChecks.checkParameterNotNull("$this$navOptions", navOptionsBuilder);
                NavOptionsSpec navOptionsSpec = navOptionsBuilder.options;
                // Zero enter and exit values and -1 pop values are set first, and apply whether or
                // not the target turns out to be a parent entry.
                navOptionsSpec.enterAnim = 0;
                navOptionsSpec.exitAnim = 0;
                navOptionsSpec.popEnterAnim = -1;
                navOptionsSpec.popExitAnim = -1;
                NavEntry targetEntry = (NavEntry) ownerValue;
                // A target that is not a parent entry keeps only these animation settings and gets
                // no pop-up rule.
                if (targetEntry instanceof NavParentEntry) {
                    int entrySentinel = NavEntry.SENTINEL;
                    Iterator it = I1_2.l(targetEntry).iterator();
                    NavEntry hierarchyEntry;
                    NavEntry currentDestination;
                    // Pop up to the start destination unless the current destination already sits in this hierarchy.
                    do {
                        boolean hasNext = it.hasNext();
                        NavigationHost navigationHost = (NavigationHost) capturedValue;
                        if (!hasNext) {
                            int parentSentinel = NavParentEntry.SENTINEL;
                            // Reached only when no entry in the target's hierarchy equals the
                            // current destination's parent; popUpToId gets the id derived from the
                            // graph, and inclusive true removes that entry as well.
                            navOptionsBuilder.popUpToId = c2_2.p(navigationHost.controller.getGraph()).getId();
                            navOptionsBuilder.popUpToInclusive = true;
                            return unit;
                        }
                        hierarchyEntry = (NavEntry) it.next();
                        // The current destination is read again on each pass; a null destination
                        // compares as a null parent, which can match only a null hierarchy entry.
                        currentDestination = navigationHost.controller.getCurrentDestination();
                    } while (!NullChecks.areEqual(hierarchyEntry, currentDestination != null ? currentDestination.parent : null));
                }
                return unit;
            default:
                NavBackStackItem backStackItem = (NavBackStackItem) object;
                NullChecks.checkParameterNotNull("backStackEntry", backStackItem);
                NavEntry destination = backStackItem.destination;
                // The instanceof test also rejects a null destination, so in both cases the method
                // returns null and nothing is navigated.
                if (!(destination instanceof NavEntry)) {
                    destination = null;
                }
                if (destination == null) {
                    return null;
                }
                Bundle savedArguments = backStackItem.arguments;
                // Arguments are copied into a new Bundle so that navigate cannot change the saved
                // entry's bundle.
                Bundle arguments = savedArguments == null ? null : new Bundle(savedArguments);
                NavigationOptions navigationOptions = (NavigationOptions) capturedValue;
                RouteNavigator routeNavigator = (RouteNavigator) ownerValue;
                NavEntry navigatedEntry = routeNavigator.navigate(destination, arguments, navigationOptions);
                // A null result from navigate gives null; landing on the same destination reuses
                // the original back-stack item; a different destination gets a new entry built
                // from a fresh copy of the saved arguments with its defaults added.
                return navigatedEntry == null ? null : navigatedEntry.equals(destination) ? backStackItem : routeNavigator.getState().createEntry(navigatedEntry, navigatedEntry.addDefaultArguments(savedArguments == null ? null : new Bundle(savedArguments)));
        }
    }

    /**
     * Parameters come in the order owner, branch, captured, which differs from the field order;
     * swapping owner and captured makes the casts in invoke fail for most branches.
     */
    public LambdaDispatcher(Object owner, int branch, Object captured) {
        this.branch = branch;
        this.owner = owner;
        this.captured = captured;
    }

    /**
     * Shortcut for branch 27: the dialog becomes the owner and the name callback the captured
     * value.
     */
    public LambdaDispatcher(MaterialDialog materialDialog, Callback callback) {
        this.branch = 27;
        this.captured = callback;
        this.owner = materialDialog;
    }
}
