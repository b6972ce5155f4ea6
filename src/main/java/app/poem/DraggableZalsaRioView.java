/*
 * A word view on the canvas that copies its position into a CanvasLayer and sends its touches
 * through a shared DragTouchListener. The constructor takes word, x, y and rotation from the
 * layer. The overridden setters then write each later position change back into that layer, so the
 * layer stays current for saving. A touch that is not taken as a drag counts as a tap: the first
 * release sets tapPending and the next one clears it through resetTap.
 */
package app.poem;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.melnetec.poetrymagnets.view.poem.ZalsaRioView;

import com.melnetec.poetrymagnets.data.entity.CanvasLayer;
import checks.NullChecks;
import ui.DragTouchListener;

public final class DraggableZalsaRioView extends ZalsaRioView implements View.OnTouchListener {
    public final CanvasLayer canvasLayer;
    public final DragTouchListener dragHelper;
    /**
     * Set by one ACTION_UP and cleared by the next, so its value flips with each tap that is not
     * part of a drag.
     */
    public boolean tapPending;

    public DraggableZalsaRioView(CanvasLayer canvasLayer, DragTouchListener dragTouchListener, Context context) {
        super(context, null, 0);
        NullChecks.checkNotNullParameter("canvasLayer", canvasLayer);
        this.canvasLayer = canvasLayer;
        this.dragHelper = dragTouchListener;
        setOnTouchListener(this);
        setWord(canvasLayer.word);
        setX(canvasLayer.x);
        setY(canvasLayer.y);
        setRotation(canvasLayer.rotation);
    }

    /**
     * Keeps the grab offset under the finger: x = f - shadowOffsetX + f3. For example, f 200,
     * offset 30 and f3 10 give x 180. Because setX is overridden, the layer moves too.
     */
    public final void moveToDrag(float f, float f2, float f3, float f4) {
        DragTouchListener dragTouchListener = this.dragHelper;
        dragTouchListener.getClass();
        setX((f - dragTouchListener.shadowOffsetX) + f3);
        setY((f2 - dragTouchListener.shadowOffsetY) + f4);
    }

    public final void resetTap() {
        this.tapPending = false;
        Context context = getContext();
        NullChecks.checkNotNullExpressionValue("getContext(...)", context);
        androidx.datastore.preferences.protobuf.j0_2.v(context);
    }

    public final CanvasLayer getCanvasLayer() {
        return this.canvasLayer;
    }

    public final float getDragAnchorOffsetX() {
        return this.dragHelper.shadowOffsetX;
    }

    public final float getDragAnchorOffsetY() {
        return this.dragHelper.shadowOffsetY;
    }

    /**
     * The drag helper sees every event first. If it is dragging and has consumed the event, the
     * event ends here. Otherwise ACTION_DOWN (0) is consumed so the rest of the gesture keeps
     * arriving, ACTION_UP (1) toggles the tap state, and any other action goes to the view's own
     * onTouchEvent.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        NullChecks.checkNotNullParameter("view", view);
        NullChecks.checkNotNullParameter("event", motionEvent);
        DragTouchListener dragTouchListener = this.dragHelper;
        boolean zOnTouch = dragTouchListener.onTouch(this, motionEvent);
        if (!dragTouchListener.isDragging || !zOnTouch) {
            int action = motionEvent.getAction();
            if (action != 0) {
                if (action != 1) {
                    return onTouchEvent(motionEvent);
                }
                if (this.tapPending) {
                    resetTap();
                } else {
                    this.tapPending = true;
                    Context context = getContext();
                    NullChecks.checkNotNullExpressionValue("getContext(...)", context);
                    androidx.datastore.preferences.protobuf.j0_2.v(context);
                }
            }
            return true;
        }
        return true;
    }

    @Override
    public void setX(float f) {
        super.setX(f);
        // Keeps the layer's x equal to the view's x, so moves made by the constructor and by
        // moveToDrag both reach the stored layer.
        this.canvasLayer.x = f;
    }

    @Override
    public void setY(float f) {
        super.setY(f);
        // Stores the value read back from getY() after the call, which is the value the view
        // actually holds.
        this.canvasLayer.y = getY();
    }
}
