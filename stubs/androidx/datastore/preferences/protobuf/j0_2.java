package androidx.datastore.preferences.protobuf;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.collection.LongSparseArray;
import androidx.core.os.BundleKt;

import com.google.android.material.resources.MaterialAttributes;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import collections.LongSparseMap;

/**
 * R8-merged static helpers (not protobuf): e = androidx.core.os.bundleOf, x = dp to px, u = a list copied
 * into an ArrayList, G = MaterialAttributes.resolve (a theme attribute, or null), y = a plural string
 * for a count (null when there is no count), E = Room's RelationUtil.recursiveFetchLongSparseArray for
 * list relations (the fetch gets chunks of at most 999 keys), v = the app's hiding of the soft keyboard of
 * the context's activity. Each hands on to its own API.
 */
public final class j0_2 {
    private j0_2() {
    }

    public static Bundle e(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    public static int x(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static ArrayList u(List list) {
        return new ArrayList(list);
    }

    public static TypedValue G(Context context, int attr) {
        return MaterialAttributes.resolve(context, attr);
    }

    public static String y(Context context, int pluralsRes, Integer count) {
        return count == null ? null : context.getResources().getQuantityString(pluralsRes, count, count);
    }

    /**
     * As Room's recursiveFetchLongSparseArray(map, true, fetch): the values are the relation lists
     * themselves, so the fetch fills them in place; each chunk is a collections.LongSparseMap, as the
     * relation lambdas cast it.
     */
    public static void E(LongSparseArray map, Function1 fetch) {
        LongSparseMap chunk = new LongSparseMap(null);
        int size = map.size();
        for (int i = 0; i < size; i++) {
            chunk.put(map.keyAt(i), map.valueAt(i));
            if (chunk.size() == 999) {
                fetch.invoke(chunk);
                chunk = new LongSparseMap(null);
            }
        }
        if (chunk.size() > 0) {
            fetch.invoke(chunk);
        }
    }

    public static void v(Context context) {
        Context base = context;
        while (!(base instanceof android.app.Activity) && base instanceof android.content.ContextWrapper) {
            base = ((android.content.ContextWrapper) base).getBaseContext();
        }
        android.view.View focus = base instanceof android.app.Activity ? ((android.app.Activity) base).getCurrentFocus() : null;
        if (focus != null) {
            android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            focus.clearFocus();
        }
    }
}
