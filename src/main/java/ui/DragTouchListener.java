/*
 * Turns touches on a view into a drag once the finger moves far enough from where it went down.
 * ACTION_DOWN records the press point and stops the parent from intercepting the gesture. The
 * first ACTION_MOVE that leaves a 15-pixel box starts the drag: it finds where the press lies
 * relative to the view's scaled and rotated position and hands that to a shadow builder. ACTION_UP
 * clears the drag flag, and ACTION_CANCEL with no drag running resets the host.
 */
package ui;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.gms.internal.measurement.z1_2;

import app.poem.DragHost;
import app.poem.DragShadowController;

import t6.j_2;

public final class DragTouchListener
implements View.OnTouchListener {
    /**
     * Set by the first move past the threshold, so later moves in the same gesture are ignored.
     * Cleared on down and up.
     */
    public boolean isDragging;
    public final DragHost listener;
    /**
     * Press point measured from the view's unscaled left and top after scale and rotation are
     * applied; it becomes the shadow's touch point.
     */
    public float shadowOffsetX;
    public float shadowOffsetY;
    public float downX;
    public float downY;

    public DragTouchListener(DragHost dragHost) {
        this.listener = dragHost;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        j_2.f("view", view);
        j_2.f("event", event);
        // The four handled actions return true; any other action returns false so it is not
        // consumed.
        boolean bl = true;
        switch (event.getAction()) {
            default: {
                bl = false;
                break;
            }
            // A cancel before any drag started resets the host. The host is cast to
            // DragShadowController, so it must be of that type.
            case 3: {
                if (this.isDragging) break;
                DragHost dragHost = this.listener;
                if (dragHost == null) break;
                ((DragShadowController)dragHost).reset();
                break;
            }
            case 2: {
                if (this.isDragging) break;
                float x = event.getX();
                float y = event.getY();
                // The drag starts once either axis moves 15 pixels or more. For example, a move of
                // 10 in x and 20 in y starts it.
                if (Math.abs(this.downX - x) < 15.0f && Math.abs(this.downY - y) < 15.0f) break;
                this.isDragging = true;
                PointF touchPoint = new PointF(this.downX, this.downY);
                PointF position = new PointF(view.getX(), view.getY());
                float scaleX = view.getScaleX();
                float scaleY = view.getScaleY();
                int width = view.getWidth();
                int height = view.getHeight();
                float widthF = width;
                float heightF = height;
                // top-left corner of the view after scaling around its center
                PointF scaledOrigin = new PointF(position.x, position.y);
                // With width 100 and scaleX 0.5, the scaled left edge moves right by (100 - 50) /
                // 2 = 25.
                scaledOrigin.offset((widthF - scaleX * widthF) / 2.0f, (heightF - scaleY * heightF) / 2.0f);
                float touchScaleX = view.getScaleX();
                float touchScaleY = view.getScaleY();
                PointF scaledTouch = new PointF(touchPoint.x, touchPoint.y);
                // The down point is in the view's own unscaled coordinates, so it is scaled and
                // then added to the scaled origin to place it in parent coordinates.
                scaledTouch.x *= touchScaleX;
                scaledTouch.y *= touchScaleY;
                PointF touchInParent = new PointF(scaledTouch.x, scaledTouch.y);
                touchInParent.offset(scaledOrigin.x, scaledOrigin.y);
                // Width and height are halved as integers before they are added, so a width of 101
                // puts the center 50 pixels from the left.
                PointF center = new PointF(view.getX() + view.getWidth() / 2, view.getY() + view.getHeight() / 2);
                // Converts degrees to radians, so 90 degrees becomes about 1.5708.
                float angle = view.getRotation() / 180.0f * 3.1415927f;
                // rotate the touch point around the view center by the view rotation
                PointF rotated = new PointF(touchInParent.x, touchInParent.y);
                rotated.x -= center.x;
                rotated.y -= center.y;
                double radians = angle;
                // Standard 2D rotation about the center; at 90 degrees a point 10 to the right of
                // the center moves to 10 below it.
                float rotatedX = rotated.x * (float)Math.cos(radians) - rotated.y * (float)Math.sin(radians);
                float rotatedY = rotated.y * (float)Math.cos(radians) + rotated.x * (float)Math.sin(radians);
                rotated.x = rotatedX + center.x;
                rotated.y = rotatedY + center.y;
                // Offsets are taken from getX and getY, the view's unscaled position, to match
                // what the shadow builder measures from.
                this.shadowOffsetX = rotated.x - view.getX();
                this.shadowOffsetY = rotated.y - view.getY();
                // When a host is present, the offset-based shadow is passed on together with it.
                // Otherwise a ViewDragShadow touched at its center is used.
                if (this.listener != null) {
                    OffsetDragShadow shadow = new OffsetDragShadow(view, this.shadowOffsetX, this.shadowOffsetY);
                    z1_2.G(this.listener, null, view, shadow, 0, 8);
                    break;
                }
                I1_2.x(view, null, new ViewDragShadow(view), 4);
                break;
            }
            case 1: {
                this.isDragging = false;
                break;
            }
            case 0: {
                // Each new press clears the flag and stores the start point for the threshold
                // test.
                this.isDragging = false;
                this.downX = event.getX();
                this.downY = event.getY();
                ViewParent parent = view.getParent();
                if (parent == null) break;
                // Stops the parent from taking over the gesture, so later move events keep
                // arriving at this listener.
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        return bl;
    }
}
