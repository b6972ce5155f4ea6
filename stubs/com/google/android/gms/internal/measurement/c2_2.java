package com.google.android.gms.internal.measurement;

import android.net.Uri;

import java.util.NoSuchElementException;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

import kotlin.random.Random;
import kotlin.ranges.IntProgression;

/**
 * R8-merged class under a misleading name: a plain base class (MainHandlerProvider, MainThreadExecutor)
 * holding unrelated static helpers, each handing on to its own library: p = NavGraph.findStartDestination,
 * w = Glide MediaStoreUtil.isMediaStoreUri, y = a random element of an int range (kotlin.random).
 */
public class c2_2 {
    public static NavDestination p(NavGraph graph) {
        return NavGraph.Companion.findStartDestination(graph);
    }

    public static boolean w(Uri uri) {
        return MediaStoreUtil.isMediaStoreUri(uri);
    }

    public static int y(Random random, IntProgression range) {
        int first = range.getFirst();
        int step = range.getStep();
        int count = (range.getLast() - first) / step + 1;
        if (count <= 0) {
            throw new NoSuchElementException("Cannot get random in empty range: " + range);
        }
        return first + step * random.nextInt(count);
    }
}
