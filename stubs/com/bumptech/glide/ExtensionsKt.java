package com.bumptech.glide;

import android.graphics.Bitmap;
import android.view.View;

import androidx.core.view.ViewKt;

/**
 * R8-merged extension functions (not Glide): captureBitmap = core-ktx View.drawToBitmap();
 * addWordToPoem = the poem screen's PoemFragment.addWordToPoem(word, rotation) (a tapped word).
 */
public final class ExtensionsKt {
    private ExtensionsKt() {
    }

    public static Bitmap captureBitmap(View view) {
        return ViewKt.drawToBitmap(view, Bitmap.Config.ARGB_8888);
    }

    public static void addWordToPoem(com.melnetec.poetrymagnets.view.poem.PoemFragment fragment, String word, float rotation) {
        fragment.addWordToPoem(word, rotation);
    }
}
