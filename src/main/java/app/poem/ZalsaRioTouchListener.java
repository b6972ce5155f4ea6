/*
 * Turns touches on a word magnet into a press, a click or a drag. On a press it records the
 * position, clears dragStarted, replaces the ticker in pressJob and launches
 * PressFeedbackCoroutine. A move more than 15px upward starts a drag carrying the word's text. A
 * sideways move of 15px or more clears the press and returns false, so the event is left
 * unhandled. On release it clicks unless a drag started, and on cancel it only clears the press.
 * pressJob and dragStarted are shared between handleTouch, cancelPress, startDrag and the
 * coroutine.
 */
package app.poem;

import android.content.ClipData;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.melnetec.poetrymagnets.R;
import com.google.android.gms.internal.measurement.MeasurementUtils;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.TickerChannelsKt;
import kotlinx.coroutines.channels.TickerMode;
import ui.PressFeedbackCoroutine;

public final class ZalsaRioTouchListener implements View.OnTouchListener {
    public final DragStateManager dragStateManager;
    public final LifecycleCoroutineScope scope;
    public final long longPressDelayMs;
    public final long pressFeedbackDelayMs;
    public float downX;
    public float downY;
    public boolean dragStarted;
    public ReceiveChannel pressJob;

    public ZalsaRioTouchListener(LifecycleCoroutineScope scope, DragStateManager dragStateManager) {
        this.scope = scope;
        long j = 10000;
        this.longPressDelayMs = j;
        long j2 = 200;
        this.pressFeedbackDelayMs = j2;
        // ticker takes the period first, so this one first fires after 200 ms and then every 10000
        // ms.
        this.pressJob = TickerChannelsKt.ticker(j, j2, EmptyCoroutineContext.INSTANCE, TickerMode.FIXED_PERIOD);
        this.dragStateManager = dragStateManager;
    }

    public final void cancelPress(View view) {
        view.setPressed(false);
        this.pressJob.cancel(null);
    }

    public final boolean handleTouch(View view, MotionEvent event) {
        int action = event.getAction();
        if (action == 0) {
            this.downX = event.getX();
            this.downY = event.getY();
            this.dragStarted = false;
            // The old ticker is cancelled before a new one replaces it, so each press has its own.
            this.pressJob.cancel(null);
            this.pressJob = TickerChannelsKt.ticker(this.longPressDelayMs, this.pressFeedbackDelayMs, EmptyCoroutineContext.INSTANCE, TickerMode.FIXED_PERIOD);
            view.setPressed(true);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PressFeedbackCoroutine(this, view, null));
        } else if (action == 1) {
            cancelPress(view);
            // A click fires only if no drag started during this gesture.
            if (!this.dragStarted) {
                view.performClick();
            }
        } else if (action != 3) {
            cancelPress(view);
            return false;
        } else {
            cancelPress(view);
        }
        return true;
    }

    public final void startDrag(View view) {
        String string = ((TextView) view.findViewById(R.id.labelText)).getText().toString();
        // The word is used as both the clip label and its text.
        ClipData clipDataNewPlainText = ClipData.newPlainText(string, string);
        MeasurementUtils.startDrag(this.dragStateManager, clipDataNewPlainText, view, null, 0, 12);
        // Set so later moves in the same gesture do not start another drag and release does not
        // click.
        this.dragStarted = true;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action == 2) {
            // An upward swipe starts a drag; a sideways one is left to the scroll view
            boolean z = ((float) 15) < this.downY - motionEvent.getY();
            // True while horizontal movement stays under 15px. Moving 10px sideways and 5px up
            // keeps the press and consumes the event.
            boolean z2 = Math.abs(this.downX - motionEvent.getX()) < 15.0f;
            if (z) {
                cancelPress(view);
                if (!this.dragStarted) {
                    startDrag(view);
                }
            } else if (!z2) {
                cancelPress(view);
                return false;
            }
            return true;
        }
        return handleTouch(view, motionEvent);
    }
}
