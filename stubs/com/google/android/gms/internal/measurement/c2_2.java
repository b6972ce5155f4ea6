package com.google.android.gms.internal.measurement;

import android.net.Uri;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

import kotlin.random.Random;
import kotlin.ranges.IntProgression;

/**
 * R8-merged class under a misleading name: a plain base class (MainHandlerProvider, MainThreadExecutor)
 * holding unrelated static helpers, each handing on to its own library: p = NavGraph.findStartDestination,
 * w = Glide MediaStoreUtil.isMediaStoreUri, y = a random element of an int range (RandomUtils.random).
 */
public class c2_2 {
    public static NavDestination p(NavGraph graph) {
        return NavGraph.Companion.findStartDestination(graph);
    }

    public static boolean w(Uri uri) {
        return MediaStoreUtil.isMediaStoreUri(uri);
    }

    public static int y(Random random, IntProgression range) {
        return RandomUtils.random(random, range);
    }
}
