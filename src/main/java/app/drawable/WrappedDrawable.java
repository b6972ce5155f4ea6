/*
 * Wraps a MaterialShapeDrawable held in a DrawableState and forwards bounds, state, alpha, color
 * filter, shape and tint to it. It draws the inner drawable only while the state's flag is set,
 * and that flag is recomputed from DrawStates.shouldDraw on every state change. mutate swaps in a
 * copied state, so later calls change only this instance's inner drawable.
 */
package app.drawable;

import com.google.android.material.shape.ShapeAppearanceModel;
import shape.ShapeAppearanceHolder;
import androidx.core.graphics.drawable.TintAwareDrawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class WrappedDrawable extends Drawable implements ShapeAppearanceHolder, TintAwareDrawable {
    public DrawableState state;
    
    public WrappedDrawable(DrawableState drawableState) {
        this.state = drawableState;
    }
    
    public final void draw(Canvas canvas) {
        DrawableState drawableState = this.state;
        // The flag is only changed in onStateChange, so a drawable that has received no state
        // draws nothing unless the flag was set on its state beforehand.
        if (drawableState.stateful) {
            drawableState.drawable.draw(canvas);
        }
    }
    
    /**
     * The returned state is this drawable's own; its newDrawable copies it before building a new
     * instance.
     */
    public final android.graphics.drawable.Drawable.ConstantState getConstantState() {
        return state;
    }
    
    public final int getOpacity() {
        state.drawable.getClass();
        return -3;
    }
    
    public final boolean isStateful() {
        // Returning true makes the framework deliver view states to onStateChange, which is what
        // updates the inner drawable and the draw flag.
        return true;
    }
    
    public final Drawable mutate() {
        // Each call replaces the state with a fresh copy, including a new inner drawable, so this
        // instance no longer shares it.
        this.state = new DrawableState(this.state);
        return this;
    }
    
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        // Bounds are forwarded so the inner drawable draws over the same area as this wrapper.
        this.state.drawable.setBounds(rect);
    }
    
    public final boolean onStateChange(int[] state) {
        // Three sources can report a change: the base class, the inner drawable's setState, and a
        // flip of the draw flag.
        boolean changed = super.onStateChange(state);
        if (this.state.drawable.setState(state)) {
            changed = true;
        }
        boolean c = DrawStates.shouldDraw(state);
        DrawableState drawableState = this.state;
        // A flipped flag always returns true, so a redraw follows even when the inner drawable saw
        // no change.
        if (drawableState.stateful != c) {
            drawableState.stateful = c;
        } else {
            if (!changed) {
                return false;
            }
            return true;
        }
        return true;
    }
    
    public final void setAlpha(int i) {
        this.state.drawable.setAlpha(i);
    }
    
    public final void setColorFilter(ColorFilter colorFilter) {
        this.state.drawable.setColorFilter(colorFilter);
    }
    
    public final void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearance) {
        this.state.drawable.setShapeAppearanceModel(shapeAppearance);
    }
    
    public final void setTint(int i) {
        this.state.drawable.setTint(i);
    }
    
    public final void setTintList(ColorStateList colorStateList) {
        this.state.drawable.setTintList(colorStateList);
    }
    
    public final void setTintMode(PorterDuff.Mode mode) {
        this.state.drawable.setTintMode(mode);
    }
}
