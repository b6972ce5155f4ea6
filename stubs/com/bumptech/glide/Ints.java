package com.bumptech.glide;

/** R8-merged helper (not Glide): dpToPx = dp to px (as c_2.o). */
public final class Ints {
    private Ints() {
    }

    public static int dpToPx(int dp) {
        return c_2.o(dp);
    }
}
