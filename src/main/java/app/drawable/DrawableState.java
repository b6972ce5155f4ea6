/*
 * Holds the shared state of a WrappedDrawable: the inner MaterialShapeDrawable it forwards to and
 * the flag that decides whether it draws. newDrawable and WrappedDrawable.mutate both go through
 * the copy constructor, so each copy gets its own inner drawable instance.
 */
package app.drawable;

import com.google.android.material.shape.MaterialShapeDrawable;

import android.graphics.drawable.Drawable;

public final class DrawableState extends Drawable.ConstantState {
    public MaterialShapeDrawable drawable;
    public boolean stateful;
    
    public DrawableState(DrawableState drawableState) {
        // The source's drawable must already be set; a state built with the no-argument
        // constructor has it null, and copying it throws NullPointerException.
        MaterialShapeDrawable source = drawableState.drawable;
        this.drawable = (MaterialShapeDrawable) source.getConstantState().newDrawable();
        this.stateful = drawableState.stateful;
    }
    
    @Override
    public final int getChangingConfigurations() {
        // Zero reports that no configuration change needs this state rebuilt.
        return 0;
    }
    
    @Override
    public final Drawable newDrawable() {
        // The state is copied first so the new drawable does not share the inner drawable with
        // this state's owner.
        return new WrappedDrawable(new DrawableState(this));
    }
    
    public DrawableState() {}
}
