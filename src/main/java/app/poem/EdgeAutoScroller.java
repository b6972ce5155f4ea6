/*
 * Scrolls a horizontal scroll view while a magnet view is dragged near the left or right edge of
 * its visible area, moving the magnet by the same 10dp step. The edge margin depends on the
 * magnet's width minus the rounded offset f. Below 36dp the margin is 15dp, so a magnet counts as
 * near before it reaches the edge. Otherwise it is -5dp, so the magnet must pass 5dp beyond the
 * edge. The isMagnetNear methods repeat the same tests without scrolling. startAutoScroll cancels
 * the ticker in scrollJob and launches FlowCollectLoop in the lifecycle scope with the given
 * action.
 */
package app.poem;

import android.content.res.Resources;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.melnetec.poetrymagnets.view.poem.LockableHorizontalScrollView;
import com.bumptech.glide.Ints;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.TickerChannelsKt;
import kotlinx.coroutines.channels.TickerMode;

public final class EdgeAutoScroller {
    public final LifecycleCoroutineScope lifecycleScope;
    public final LockableHorizontalScrollView scrollView;
    public final long initialDelayMs = 20L;
    public final long repeatDelayMs = 20L;
    public final int scrollStepPx = Ints.dpToPx(10);
    /**
     * Ticker made at construction that first fires after 20 ms and then every 20 ms;
     * startAutoScroll cancels it before launching its coroutine.
     */
    public ReceiveChannel scrollJob = TickerChannelsKt.ticker(repeatDelayMs, initialDelayMs, EmptyCoroutineContext.INSTANCE, TickerMode.FIXED_PERIOD);

    public EdgeAutoScroller(LifecycleCoroutineScope lifecycleScope, LockableHorizontalScrollView scrollView) {
        this.lifecycleScope = lifecycleScope;
        this.scrollView = scrollView;
    }

    public final boolean scrollLeftIfNeeded(DraggableZalsaRioView draggableZalsaRioView, float f) {
        float fX = draggableZalsaRioView.getX();
        // The offset is rounded to the nearest int before it is subtracted; a 100px magnet with f
        // = 30.6 gives 100 - 31 = 69px.
        int visibleWidth = draggableZalsaRioView.getWidth() - (int) (f + 0.5f);
        // Narrow magnets use a 15dp edge margin, wider ones -5dp
        int iO = Ints.dpToPx(visibleWidth < Ints.dpToPx(36) ? 15 : -5);
        LockableHorizontalScrollView lockableHorizontalScrollView = this.scrollView;
        // Subtracting scrollX puts the magnet's left edge in viewport coordinates. For example, x
        // 520 with scrollX 500 gives 20, which is near when the margin exceeds 20px.
        boolean z = fX - ((float) lockableHorizontalScrollView.getScrollX()) < ((float) iO);
        // No scroll happens when the view is already at its leftmost position or while
        // scrollLocked is set.
        if (lockableHorizontalScrollView.canScrollHorizontally(-1) && !lockableHorizontalScrollView.scrollLocked) {
            if (z) {
                int i = this.scrollStepPx;
                lockableHorizontalScrollView.smoothScrollBy(-i, 0);
                // The magnet moves by the same step in content coordinates, so it stays at about
                // the same place on screen while the content scrolls.
                draggableZalsaRioView.setX(draggableZalsaRioView.getX() - (float) i);
                return true;
            }
        }
        return false;
    }

    public final boolean scrollRightIfNeeded(DraggableZalsaRioView draggableZalsaRioView, float f) {
        // Passes the magnet's right edge and the same rounded visible width that
        // scrollLeftIfNeeded uses.
        boolean zIsNearRightEdge = isNearRightEdge(draggableZalsaRioView.getX() + draggableZalsaRioView.getWidth(), draggableZalsaRioView.getWidth() - (int) (f + 0.5f));
        LockableHorizontalScrollView lockableHorizontalScrollView = this.scrollView;
        if (lockableHorizontalScrollView.canScrollHorizontally(1)) {
            if (!lockableHorizontalScrollView.scrollLocked) {
                if (zIsNearRightEdge) {
                    int i = this.scrollStepPx;
                    lockableHorizontalScrollView.smoothScrollBy(i, 0);
                    draggableZalsaRioView.setX(draggableZalsaRioView.getX() + ((float) i));
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean isNearRightEdge(float f, int i) {
        int i2 = Ints.dpToPx(i < Ints.dpToPx(36) ? 15 : -5);
        LockableHorizontalScrollView lockableHorizontalScrollView = this.scrollView;
        // The viewport's right edge is taken as the display width plus scrollX. With width 1080
        // and scrollX 200 it is 1280, so a magnet ending at 1270 is 10px away and near when the
        // margin exceeds 10px.
        return ((float) (Resources.getSystem().getDisplayMetrics().widthPixels + lockableHorizontalScrollView.getScrollX())) - f < ((float) i2);
    }

    public final void startAutoScroll(Function0 action) {
        ReceiveChannel timer = this.scrollJob;
        // The construction-time ticker is stopped before the loop coroutine starts.
        timer.cancel(null);
        BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlowCollectLoop(this, action, null));
    }

    /** Whether the magnet is near the right edge (isNearRightEdge with the magnet's right edge), without scrolling. */
    public final boolean isMagnetNearEnd(DraggableZalsaRioView draggableZalsaRioView, float f) {
        return isNearRightEdge(draggableZalsaRioView.getX() + draggableZalsaRioView.getWidth(), draggableZalsaRioView.getWidth() - (int) (f + 0.5f));
    }

    /** Whether the magnet is near the left edge (the test of scrollLeftIfNeeded), without scrolling. */
    public final boolean isMagnetNearStart(DraggableZalsaRioView draggableZalsaRioView, float f) {
        int visibleWidth = draggableZalsaRioView.getWidth() - (int) (f + 0.5f);
        return draggableZalsaRioView.getX() - ((float) this.scrollView.getScrollX()) < ((float) Ints.dpToPx(visibleWidth < Ints.dpToPx(36) ? 15 : -5));
    }
}
