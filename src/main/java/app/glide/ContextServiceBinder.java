/*
 * Thin subclass that passes a Context and a data class straight to t_2's constructor.
 */
package app.glide;

import I.t_2;

import android.content.Context;

public final class ContextServiceBinder extends t_2 {
    public ContextServiceBinder(Context context, Class dataClass) {
        super(context, dataClass);
    }
}
