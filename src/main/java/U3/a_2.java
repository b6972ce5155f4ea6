package U3;

import android.content.Context;

import helpers.IntArrays;

/** Notification set-up on the first start (and soon after installing): schedules the daily word prompt. */
public final class a_2 {
    private a_2() {
    }

    public static void u(Context context) {
        IntArrays.scheduleNotification(context);
    }
}
