package M0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Obfuscated androidx.recyclerview.widget.RecyclerView.ViewHolder: z = itemView,
 * e = getBindingAdapterPosition, f = getAbsoluteAdapterPosition.
 */
public abstract class r0_2 extends RecyclerView.ViewHolder {
    public final View z;

    public r0_2(View itemView) {
        super(itemView);
        this.z = itemView;
    }

    public final int e() {
        return getBindingAdapterPosition();
    }

    public final int f() {
        return getAbsoluteAdapterPosition();
    }
}
