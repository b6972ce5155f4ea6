/*
 * Maps one input object to one result, with the branch fixed by the integer kind given at
 * construction. invoke is the only entry point, and it casts its argument to the type that branch
 * expects. The branches fall into several groups: navigation lookups on a NavDestination, mappers
 * that run a SQL query on an SqlConnection and turn each row into a Canvas2, CanvasLayer or
 * CategoryInfo, small cursor helpers, string transforms, and view or dialog tweaks that return
 * Unit. Kind 0 builds the StateViewModel that ValueSupplier kind 1 registers as a factory
 * initializer. An instance holds no state besides kind, so one instance can be reused for any
 * number of calls.
 */
package app.data;

import android.database.DatabaseUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.View;

import androidx.lifecycle.g0_2;

import app.ads.PickerEvent;

import app.poem.DraggableZalsaRioView;

import config.AppConfig;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.message.DialogMessageSettings;
import com.melnetec.poetrymagnets.activity.MainActivity;
import com.melnetec.poetrymagnets.view.SettingsFragment;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;

import kotlin.Unit;

import analytics.Analytics;

import com.melnetec.poetrymagnets.data.entity.Canvas2;
import com.melnetec.poetrymagnets.data.entity.CanvasLayer;
import com.melnetec.poetrymagnets.data.entity.CategoryInfo;

import functions.Callback;

import lists.IntList;

import j$.time.DayOfWeek;
import j$.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.viewmodel.CreationExtras;

import checks.NullChecks;

import kotlin.collections.CollectionsKt;

import ui.StyledLabel;

import sqlite.SqlConnection;
import sqlite.SqlCursor;

import helpers.DialogButtonHelper;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

public final class ResultMapper implements Callback {
    /**
     * Selects the branch of invoke and never changes after construction. A value with no case of
     * its own, such as 29 or -1, goes to the default branch, which expects a StyledLabel.
     */
    public final int kind;

    public ResultMapper(int i) {
        this.kind = i;
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased at runtime, so th is thrown as it is, checked or not. The
        // declared RuntimeException return is never produced; it only lets callers write throw
        // rethrow(th), so the compiler treats the call site as the end of the path.
        throw (T) th;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any failure in a branch is caught below and rethrown unchanged. That includes a
        // ClassCastException when obj is not the type the branch casts to.
        try {
            // Shared return value for the branches whose work is a side effect or a check.
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 0: {
                    CreationExtras initializerScope = (CreationExtras) obj;
                    NullChecks.checkParameterNotNull("$this$initializer", initializerScope);
                    // ValueSupplier kind 1 registers this branch as the initializer for
                    // StateViewModel. Each call builds a new view model from the value that g0_2.b
                    // returns for the given creation extras.
                    return new StateViewModel(g0_2.b(initializerScope));
                }
                case 1: {
                    NavDestination navEntry = (NavDestination) obj;
                    NullChecks.checkParameterNotNull("destination", navEntry);
                    NavGraph parentEntry = navEntry.getParent();
                    // The parent is kept only when its start destination is this entry.
                    // Otherwise, and when there is no parent, null is returned.
                    if (parentEntry == null || parentEntry.getStartDestinationId() != navEntry.getId()) {
                        parentEntry = null;
                    }
                    return parentEntry;
                }
                case 2: {
                    // Kind 2 gives the same result as kind 1 for every destination.
                    NavDestination navEntry = (NavDestination) obj;
                    NullChecks.checkParameterNotNull("destination", navEntry);
                    NavGraph parentEntry = navEntry.getParent();
                    if (parentEntry == null || parentEntry.getStartDestinationId() != navEntry.getId()) {
                        parentEntry = null;
                    }
                    return parentEntry;
                }
                case 3: {
                    NavDestination navEntry = (NavDestination) obj;
                    NullChecks.checkParameterNotNull("it", navEntry);
                    // Kind 3 maps a destination to its id alone, boxed as an Integer.
                    return Integer.valueOf(navEntry.getId());
                }
                case 8: {
                    String str = (String) obj;
                    NullChecks.checkNotNull(str);
                    // Returns the very same string; the check is the only other work of kind 8.
                    return str;
                }
                case 7: {
                    Boolean bool = (Boolean) obj;
                    return unit;
                }
                case 14: {
                    Boolean bool = (Boolean) obj;
                    int i = MainActivity.fabTranslationOffset;
                    return unit;
                }
                case 6: {
                    List list = (List) obj;
                    return unit;
                }
                case 16: {
                    SqlConnection sqlConnection = (SqlConnection) obj;
                    NullChecks.checkParameterNotNull("_connection", sqlConnection);
                    // Only rows with is_deleted = 0 are read, highest id first; for example, ids
                    // 3, 1, 2 come back in the order 3, 2, 1.
                    SqlCursor cursor = sqlConnection.prepare("SELECT * FROM canvas WHERE is_deleted = 0 ORDER BY id DESC");
                    // The finally below closes the cursor whether the loop ends normally or a read
                    // throws, so this branch never leaves it open.
                    try {
                        // Each column position is fetched once before the loop and reused for
                        // every row.
                        int idIndex = com.bumptech.glide.c_2.m(cursor, "id");
                        int titleIndex = com.bumptech.glide.c_2.m(cursor, "title");
                        int isDeletedIndex = com.bumptech.glide.c_2.m(cursor, "is_deleted");
                        int zalsaRioListIdIndex = com.bumptech.glide.c_2.m(cursor, "word_magnet_list_id");
                        int canvasColorIndex = com.bumptech.glide.c_2.m(cursor, "canvas_color");
                        int magnetBackgroundColorIndex = com.bumptech.glide.c_2.m(cursor, "magnet_background_color");
                        int autoTextColorIndex = com.bumptech.glide.c_2.m(cursor, "automatically_set_magnet_text_color");
                        int magnetTextColorIndex = com.bumptech.glide.c_2.m(cursor, "magnet_text_color");
                        int controlsBgColorIndex = com.bumptech.glide.c_2.m(cursor, "controls_bg_color");
                        int originalImageIndex = com.bumptech.glide.c_2.m(cursor, "original_bg_image_file_name");
                        int croppedImageIndex = com.bumptech.glide.c_2.m(cursor, "cropped_bg_image_file_name");
                        int croppedMatrixIndex = com.bumptech.glide.c_2.m(cursor, "cropped_bg_image_matrix");
                        int styleInitializedIndex = com.bumptech.glide.c_2.m(cursor, "has_style_been_initialized");
                        ArrayList arrayList = new ArrayList();
                        // Each step moves to the next row. A query with no matching rows gives an
                        // empty list, not null.
                        while (cursor.step()) {
                            long id = cursor.getLong(idIndex);
                            String title = cursor.getText(titleIndex);
                            // Any nonzero is_deleted counts as deleted. The WHERE clause only lets
                            // rows with 0 through, so this ends up false for every row returned
                            // here.
                            boolean isDeleted = true;
                            if (((int) cursor.getLong(isDeletedIndex)) == 0) {
                                isDeleted = false;
                            }
                            Long zalsaRioListId = cursor.isNull(zalsaRioListIdIndex) ? null : Long.valueOf(cursor.getLong(zalsaRioListIdIndex));
                            // Colors are stored as 64-bit integers and narrowed by keeping the low
                            // 32 bits, so 4294967295 becomes -1. A NULL column stays null rather
                            // than becoming 0.
                            Integer canvasColor = cursor.isNull(canvasColorIndex) ? null : Integer.valueOf((int) cursor.getLong(canvasColorIndex));
                            Integer magnetBackgroundColor = cursor.isNull(magnetBackgroundColorIndex) ? null : Integer.valueOf((int) cursor.getLong(magnetBackgroundColorIndex));
                            Integer autoTextColorValue = cursor.isNull(autoTextColorIndex) ? null : Integer.valueOf((int) cursor.getLong(autoTextColorIndex));
                            // The stored integer becomes a three-state Boolean: NULL stays null, 0
                            // is false, and any other value, such as 1 or 2, is true.
                            Boolean autoTextColor = autoTextColorValue != null ? Boolean.valueOf(autoTextColorValue.intValue() != 0) : null;
                            Integer magnetTextColor = cursor.isNull(magnetTextColorIndex) ? null : Integer.valueOf((int) cursor.getLong(magnetTextColorIndex));
                            Integer controlsBgColor = cursor.isNull(controlsBgColorIndex) ? null : Integer.valueOf((int) cursor.getLong(controlsBgColorIndex));
                            String originalImage = cursor.isNull(originalImageIndex) ? null : cursor.getText(originalImageIndex);
                            String croppedImage = cursor.isNull(croppedImageIndex) ? null : cursor.getText(croppedImageIndex);
                            String croppedMatrix = cursor.isNull(croppedMatrixIndex) ? null : cursor.getText(croppedMatrixIndex);
                            // has_style_been_initialized is read as a plain flag: nonzero is true,
                            // 0 is false.
                            boolean styleInitialized = ((int) cursor.getLong(styleInitializedIndex)) != 0;
                            // Arguments go to the Canvas2 constructor by position. Swapping two of
                            // the same type, such as the color Integers, would still compile but
                            // would store the wrong values.
                            arrayList.add(new Canvas2(id, title, isDeleted, zalsaRioListId, canvasColor, magnetBackgroundColor, autoTextColor, magnetTextColor, controlsBgColor, originalImage, croppedImage, croppedMatrix, styleInitialized));
                        }
                        return arrayList;
                    } finally {
                        cursor.close();
                    }
                }
                case 10: {
                    SqlCursor sqlCursor = (SqlCursor) obj;
                    NullChecks.checkParameterNotNull("it", sqlCursor);
                    // Advances the cursor one row and reports whether a row was there, so on a
                    // fresh statement it answers whether any row exists. The cursor is not closed
                    // by this branch.
                    return Boolean.valueOf(sqlCursor.step());
                }
                case 9: {
                    NullChecks.checkParameterNotNull("it", (List) obj);
                    return unit;
                }
                case 11: {
                    SqlCursor sqlCursor2 = (SqlCursor) obj;
                    NullChecks.checkParameterNotNull("statement", sqlCursor2);
                    IntList intList = new IntList();
                    // Reads column 0 of each row as an int; for example, rows 5 and 9 give [5, 9],
                    // and no rows give an empty array. A value beyond the int range keeps only its
                    // low 32 bits.
                    while (sqlCursor2.step()) {
                        intList.add((int) sqlCursor2.getLong(0));
                    }
                    return CollectionsKt.toIntArray(intList);
                }
                case 17: {
                    SqlConnection sqlConnection2 = (SqlConnection) obj;
                    NullChecks.checkParameterNotNull("_connection", sqlConnection2);
                    // Reads every canvas_layer row, soft-deleted ones included. With no ORDER BY,
                    // the rows come back in whatever order SQLite returns them.
                    SqlCursor cursor = sqlConnection2.prepare("SELECT * FROM canvas_layer");
                    try {
                        int idIndex = com.bumptech.glide.c_2.m(cursor, "id");
                        int canvasIdIndex = com.bumptech.glide.c_2.m(cursor, "canvas_id");
                        int xIndex = com.bumptech.glide.c_2.m(cursor, "x");
                        int yIndex = com.bumptech.glide.c_2.m(cursor, "y");
                        int zIndex = com.bumptech.glide.c_2.m(cursor, "z");
                        int rotationIndex = com.bumptech.glide.c_2.m(cursor, "rotation");
                        int wordIndex = com.bumptech.glide.c_2.m(cursor, "word");
                        int isDeletedIndex = com.bumptech.glide.c_2.m(cursor, "is_deleted");
                        ArrayList arrayList2 = new ArrayList();
                        while (cursor.step()) {
                            long id = cursor.getLong(idIndex);
                            long canvasId = cursor.getLong(canvasIdIndex);
                            // x, y and rotation are stored as doubles and narrowed to float, so
                            // digits beyond float precision are lost.
                            float x = (float) cursor.getDouble(xIndex);
                            float y = (float) cursor.getDouble(yIndex);
                            int z = (int) cursor.getLong(zIndex);
                            float rotation = (float) cursor.getDouble(rotationIndex);
                            String word = cursor.getText(wordIndex);
                            // Nonzero is_deleted marks the layer deleted; rows with any value are
                            // kept in the list.
                            boolean isDeleted = ((int) cursor.getLong(isDeletedIndex)) != 0;
                            arrayList2.add(new CanvasLayer(id, canvasId, x, y, z, rotation, word, isDeleted));
                        }
                        return arrayList2;
                    } finally {
                        cursor.close();
                    }
                }
                case 21: {
                    SqlConnection sqlConnection3 = (SqlConnection) obj;
                    NullChecks.checkParameterNotNull("_connection", sqlConnection3);
                    // Keeps lists that are not deleted, whose status is neither 1 nor 3, and whose
                    // premium_status is nonzero. For example, a row with status 2 and
                    // premium_status 0 is left out.
                    SqlCursor cursor = sqlConnection3.prepare("SELECT * FROM word_magnet_list WHERE is_deleted = 0 AND status NOT IN (1, 3) AND premium_status != 0");
                    try {
                        int idIndex = com.bumptech.glide.c_2.m(cursor, "id");
                        int keyIndex = com.bumptech.glide.c_2.m(cursor, "key");
                        int titleIndex = com.bumptech.glide.c_2.m(cursor, "title");
                        int createdByAppIndex = com.bumptech.glide.c_2.m(cursor, "was_created_by_app");
                        int wordCountIndex = com.bumptech.glide.c_2.m(cursor, "word_count");
                        int dateCreatedIndex = com.bumptech.glide.c_2.m(cursor, "date_created");
                        int dateModifiedIndex = com.bumptech.glide.c_2.m(cursor, "date_modified");
                        int statusIndex = com.bumptech.glide.c_2.m(cursor, "status");
                        int importIdIndex = com.bumptech.glide.c_2.m(cursor, "word_magnet_import_id");
                        int isDeletedIndex = com.bumptech.glide.c_2.m(cursor, "is_deleted");
                        int premiumStatusIndex = com.bumptech.glide.c_2.m(cursor, "premium_status");
                        ArrayList arrayList3 = new ArrayList();
                        while (cursor.step()) {
                            long id = cursor.getLong(idIndex);
                            // key may be NULL and then stays null; title is read directly as text.
                            String key = cursor.isNull(keyIndex) ? null : cursor.getText(keyIndex);
                            String title = cursor.getText(titleIndex);
                            boolean createdByApp = ((int) cursor.getLong(createdByAppIndex)) != 0;
                            int wordCount = (int) cursor.getLong(wordCountIndex);
                            // A NULL date_created passes null to parseDate. If parseDate yields
                            // null, the whole query stops with IllegalStateException and no
                            // partial list is returned, while the finally still closes the cursor.
                            LocalDate dateCreated = DialogButtonHelper.parseDate(cursor.isNull(dateCreatedIndex) ? null : cursor.getText(dateCreatedIndex));
                            if (dateCreated == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                            }
                            LocalDate dateModified = DialogButtonHelper.parseDate(cursor.isNull(dateModifiedIndex) ? null : cursor.getText(dateModifiedIndex));
                            if (dateModified == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                            }
                            int status = (int) cursor.getLong(statusIndex);
                            Long importId = cursor.isNull(importIdIndex) ? null : Long.valueOf(cursor.getLong(importIdIndex));
                            boolean isDeleted = ((int) cursor.getLong(isDeletedIndex)) != 0;
                            // premium_status is read inside the constructor call and narrowed to
                            // int like the other integer columns.
                            arrayList3.add(new CategoryInfo(id, key, title, createdByApp, wordCount, dateCreated, dateModified, status, importId, isDeleted, (int) cursor.getLong(premiumStatusIndex)));
                        }
                        return arrayList3;
                    } finally {
                        cursor.close();
                    }
                }
                case 18: {
                    SqlConnection sqlConnection4 = (SqlConnection) obj;
                    NullChecks.checkParameterNotNull("_connection", sqlConnection4);
                    // Unlike kind 21, this excludes only status 3, so status 1 rows are kept.
                    // premium_status is not filtered, and rows come back sorted by title.
                    SqlCursor cursor = sqlConnection4.prepare("SELECT * FROM word_magnet_list WHERE is_deleted = 0 AND status != 3 ORDER BY title");
                    try {
                        int idIndex = com.bumptech.glide.c_2.m(cursor, "id");
                        int keyIndex = com.bumptech.glide.c_2.m(cursor, "key");
                        int titleIndex = com.bumptech.glide.c_2.m(cursor, "title");
                        int createdByAppIndex = com.bumptech.glide.c_2.m(cursor, "was_created_by_app");
                        int wordCountIndex = com.bumptech.glide.c_2.m(cursor, "word_count");
                        int dateCreatedIndex = com.bumptech.glide.c_2.m(cursor, "date_created");
                        int dateModifiedIndex = com.bumptech.glide.c_2.m(cursor, "date_modified");
                        int statusIndex = com.bumptech.glide.c_2.m(cursor, "status");
                        int importIdIndex = com.bumptech.glide.c_2.m(cursor, "word_magnet_import_id");
                        int isDeletedIndex = com.bumptech.glide.c_2.m(cursor, "is_deleted");
                        int premiumStatusIndex = com.bumptech.glide.c_2.m(cursor, "premium_status");
                        ArrayList arrayList4 = new ArrayList();
                        // Rows map to CategoryInfo exactly as in kind 21, including the stop on a
                        // null date.
                        while (cursor.step()) {
                            long id = cursor.getLong(idIndex);
                            String key = cursor.isNull(keyIndex) ? null : cursor.getText(keyIndex);
                            String title = cursor.getText(titleIndex);
                            boolean createdByApp = ((int) cursor.getLong(createdByAppIndex)) != 0;
                            int wordCount = (int) cursor.getLong(wordCountIndex);
                            LocalDate dateCreated = DialogButtonHelper.parseDate(cursor.isNull(dateCreatedIndex) ? null : cursor.getText(dateCreatedIndex));
                            if (dateCreated == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                            }
                            LocalDate dateModified = DialogButtonHelper.parseDate(cursor.isNull(dateModifiedIndex) ? null : cursor.getText(dateModifiedIndex));
                            if (dateModified == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                            }
                            int status = (int) cursor.getLong(statusIndex);
                            Long importId = cursor.isNull(importIdIndex) ? null : Long.valueOf(cursor.getLong(importIdIndex));
                            boolean isDeleted = ((int) cursor.getLong(isDeletedIndex)) != 0;
                            arrayList4.add(new CategoryInfo(id, key, title, createdByApp, wordCount, dateCreated, dateModified, status, importId, isDeleted, (int) cursor.getLong(premiumStatusIndex)));
                        }
                        return arrayList4;
                    } finally {
                        cursor.close();
                    }
                }
                case 19: {
                    SqlConnection sqlConnection5 = (SqlConnection) obj;
                    NullChecks.checkParameterNotNull("_connection", sqlConnection5);
                    // Same filter as kind 21 without the premium_status test, and with no ORDER
                    // BY.
                    SqlCursor cursor = sqlConnection5.prepare("SELECT * FROM word_magnet_list WHERE is_deleted = 0 AND status NOT IN (1, 3)");
                    try {
                        int idIndex = com.bumptech.glide.c_2.m(cursor, "id");
                        int keyIndex = com.bumptech.glide.c_2.m(cursor, "key");
                        int titleIndex = com.bumptech.glide.c_2.m(cursor, "title");
                        int createdByAppIndex = com.bumptech.glide.c_2.m(cursor, "was_created_by_app");
                        int wordCountIndex = com.bumptech.glide.c_2.m(cursor, "word_count");
                        int dateCreatedIndex = com.bumptech.glide.c_2.m(cursor, "date_created");
                        int dateModifiedIndex = com.bumptech.glide.c_2.m(cursor, "date_modified");
                        int statusIndex = com.bumptech.glide.c_2.m(cursor, "status");
                        int importIdIndex = com.bumptech.glide.c_2.m(cursor, "word_magnet_import_id");
                        int isDeletedIndex = com.bumptech.glide.c_2.m(cursor, "is_deleted");
                        int premiumStatusIndex = com.bumptech.glide.c_2.m(cursor, "premium_status");
                        ArrayList arrayList5 = new ArrayList();
                        // Rows map to CategoryInfo exactly as in kind 21.
                        while (cursor.step()) {
                            long id = cursor.getLong(idIndex);
                            String key = cursor.isNull(keyIndex) ? null : cursor.getText(keyIndex);
                            String title = cursor.getText(titleIndex);
                            boolean createdByApp = ((int) cursor.getLong(createdByAppIndex)) != 0;
                            int wordCount = (int) cursor.getLong(wordCountIndex);
                            LocalDate dateCreated = DialogButtonHelper.parseDate(cursor.isNull(dateCreatedIndex) ? null : cursor.getText(dateCreatedIndex));
                            if (dateCreated == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                            }
                            LocalDate dateModified = DialogButtonHelper.parseDate(cursor.isNull(dateModifiedIndex) ? null : cursor.getText(dateModifiedIndex));
                            if (dateModified == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                            }
                            int status = (int) cursor.getLong(statusIndex);
                            Long importId = cursor.isNull(importIdIndex) ? null : Long.valueOf(cursor.getLong(importIdIndex));
                            boolean isDeleted = ((int) cursor.getLong(isDeletedIndex)) != 0;
                            arrayList5.add(new CategoryInfo(id, key, title, createdByApp, wordCount, dateCreated, dateModified, status, importId, isDeleted, (int) cursor.getLong(premiumStatusIndex)));
                        }
                        return arrayList5;
                    } finally {
                        cursor.close();
                    }
                }
                case 22: {
                    String str2 = (String) obj;
                    NullChecks.checkParameterNotNull("it", str2);
                    // sqlEscapeString wraps the text in single quotes and doubles each quote
                    // inside it, so it's becomes 'it''s'. The result is a SQL string literal that
                    // can be placed into a statement.
                    String strSqlEscapeString = DatabaseUtils.sqlEscapeString(str2);
                    NullChecks.checkExpressionNotNull("sqlEscapeString(...)", strSqlEscapeString);
                    return strSqlEscapeString;
                }
                case 13: {
                    DialogMessageSettings settings = (DialogMessageSettings) obj;
                    NullChecks.checkParameterNotNull("$this$message", settings);
                    MovementMethod instance = LinkMovementMethod.getInstance();
                    // LinkMovementMethod makes links in the dialog message respond to taps;
                    // without it, link spans are drawn but do nothing when tapped.
                    settings.getMessageTextView().setMovementMethod(instance);
                    return unit;
                }
                case 23: {
                    View view = (View) obj;
                    NullChecks.checkParameterNotNull("it", view);
                    // Returns the view itself when it is a DraggableZalsaRioView and null for any
                    // other view, so this branch works as a combined filter and cast.
                    return view instanceof DraggableZalsaRioView ? (DraggableZalsaRioView) view : null;
                }
                case 4: {
                    NullChecks.checkParameterNotNull("it", (String) obj);
                    return unit;
                }
                case 24: {
                    String str3 = (String) obj;
                    Object companion = SettingsFragment.Companion;
                    NullChecks.checkParameterNotNull("it", str3);
                    // DayOfWeek.SUNDAY.getValue() is 7, so the result is false only for the exact
                    // string "7". For example, "1" or " 7" give true.
                    return Boolean.valueOf(!str3.equals(String.valueOf(DayOfWeek.SUNDAY.getValue())));
                }
                case 5: {
                    // Kind 5 is a null test: true for null, false for any object.
                    return Boolean.valueOf(obj == null);
                }
                case 27: {
                    Integer color = (Integer) obj;
                    Object companion = SettingsFragment.Companion;
                    // Logs color_default_magnet_text with no parameters on each call.
                    Analytics.getInstance().logEvent("color_default_magnet_text", null);
                    return unit;
                }
                case 26: {
                    Integer color = (Integer) obj;
                    Object companion = SettingsFragment.Companion;
                    // Logs under its own event name, separate from kind 27, with no parameters.
                    Analytics.getInstance().logEvent("color_default_magnet_background", null);
                    return unit;
                }
                case 15: {
                    PickerEvent event = (PickerEvent) obj;
                    AppConfig appConfig = AppConfig.INSTANCE;
                    return unit;
                }
                case 12: {
                    NullChecks.checkParameterNotNull("<this>", (MaterialDialog) obj);
                    return unit;
                }
                case 20: {
                    SqlConnection sqlConnection6 = (SqlConnection) obj;
                    NullChecks.checkParameterNotNull("_connection", sqlConnection6);
                    // Kind 20 runs the same query and mapping as kind 19, so both return equal
                    // lists for the same data.
                    SqlCursor cursor = sqlConnection6.prepare("SELECT * FROM word_magnet_list WHERE is_deleted = 0 AND status NOT IN (1, 3)");
                    try {
                        int idIndex = com.bumptech.glide.c_2.m(cursor, "id");
                        int keyIndex = com.bumptech.glide.c_2.m(cursor, "key");
                        int titleIndex = com.bumptech.glide.c_2.m(cursor, "title");
                        int createdByAppIndex = com.bumptech.glide.c_2.m(cursor, "was_created_by_app");
                        int wordCountIndex = com.bumptech.glide.c_2.m(cursor, "word_count");
                        int dateCreatedIndex = com.bumptech.glide.c_2.m(cursor, "date_created");
                        int dateModifiedIndex = com.bumptech.glide.c_2.m(cursor, "date_modified");
                        int statusIndex = com.bumptech.glide.c_2.m(cursor, "status");
                        int importIdIndex = com.bumptech.glide.c_2.m(cursor, "word_magnet_import_id");
                        int isDeletedIndex = com.bumptech.glide.c_2.m(cursor, "is_deleted");
                        int premiumStatusIndex = com.bumptech.glide.c_2.m(cursor, "premium_status");
                        ArrayList arrayList6 = new ArrayList();
                        while (cursor.step()) {
                            long id = cursor.getLong(idIndex);
                            String key = cursor.isNull(keyIndex) ? null : cursor.getText(keyIndex);
                            String title = cursor.getText(titleIndex);
                            boolean createdByApp = ((int) cursor.getLong(createdByAppIndex)) != 0;
                            int wordCount = (int) cursor.getLong(wordCountIndex);
                            LocalDate dateCreated = DialogButtonHelper.parseDate(cursor.isNull(dateCreatedIndex) ? null : cursor.getText(dateCreatedIndex));
                            if (dateCreated == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                            }
                            LocalDate dateModified = DialogButtonHelper.parseDate(cursor.isNull(dateModifiedIndex) ? null : cursor.getText(dateModifiedIndex));
                            if (dateModified == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                            }
                            int status = (int) cursor.getLong(statusIndex);
                            Long importId = cursor.isNull(importIdIndex) ? null : Long.valueOf(cursor.getLong(importIdIndex));
                            boolean isDeleted = ((int) cursor.getLong(isDeletedIndex)) != 0;
                            arrayList6.add(new CategoryInfo(id, key, title, createdByApp, wordCount, dateCreated, dateModified, status, importId, isDeleted, (int) cursor.getLong(premiumStatusIndex)));
                        }
                        return arrayList6;
                    } finally {
                        cursor.close();
                    }
                }
                case 25: {
                    String str4 = (String) obj;
                    Object companion = SettingsFragment.Companion;
                    NullChecks.checkParameterNotNull("it", str4);
                    // Returns the string unchanged.
                    return str4;
                }
                case 28: {
                    ColorPickerDialog dialog = (ColorPickerDialog) obj;
                    NullChecks.checkParameterNotNull("it", dialog);
                    return unit;
                }
                // Every kind without its own case lands here, so an unlisted kind given anything
                // but a StyledLabel fails with ClassCastException.
                default: {
                    View view = (StyledLabel) obj;
                    NullChecks.checkParameterNotNull("it", view);
                    // Halves only the top padding using integer division, so 15 becomes 7, and
                    // keeps the other sides as they are. Each call halves again: two calls on 16
                    // leave 4.
                    view.setPadding(view.getPaddingLeft(), view.getPaddingTop() / 2, view.getPaddingRight(), view.getPaddingBottom());
                    return unit;
                }
            }
        } catch (Throwable th) {
            // The throw keyword is there only for the compiler, since rethrow itself always
            // throws.
            throw rethrow(th);
        }
    }
}
