package com.bumptech.glide;

import android.graphics.Bitmap;
import android.view.View;

/**
 * R8-merged extension functions (not Glide), the same as two of d_2's, which they hand on to:
 * captureBitmap = d_2.g (core-ktx View.drawToBitmap()); addWordToPoem = d_2.b (the poem screen's
 * PoemFragment.addWordToPoem(word, rotation), a tapped word).
 */
public final class ExtensionsKt {
    private ExtensionsKt() {
    }

    public static Bitmap captureBitmap(View view) {
        return d_2.g(view);
    }

    public static void addWordToPoem(com.melnetec.poetrymagnets.view.poem.PoemFragment fragment, String word, float rotation) {
        d_2.b(fragment, word, rotation);
    }
}
