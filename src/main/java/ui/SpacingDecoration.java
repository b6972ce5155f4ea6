/*
 * Gives every RecyclerView item the same inset on all four sides.
 */
package ui;

import M0.Z_2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import t6.j_2;

public final class SpacingDecoration
extends Z_2 {
    public final int spacing;

    public SpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    /**
     * Each side of outRect gets the full spacing. With 8, neighbouring items end up 16 apart, but
     * only 8 from the list edges.
     */
    @Override
    public final void a(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        j_2.f("outRect", rect);
        j_2.f("view", view);
        j_2.f("parent", recyclerView);
        j_2.f("state", state);
        int n = this.spacing;
        rect.left = n;
        rect.top = n;
        rect.right = n;
        rect.bottom = n;
    }
}
