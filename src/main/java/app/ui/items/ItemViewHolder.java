package app.ui.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.binding.ImageItemBinding;
import app.binding.TextPairItemBinding;

/**
 * A row that is not checked but acted on: an action with an icon (ImageItemBinding), or a text row
 * with a second column (TextPairItemBinding: a locked list, a header). A click reports the item
 * through ListItemCallbacks.onItemAction.
 */
public final class ItemViewHolder extends ViewHolderBase implements View.OnClickListener {
    public final ViewBinding binding;
    public final ListItemCallbacks callbacks;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView imageView;

    public ItemViewHolder(ImageItemBinding binding, ListItemCallbacks callbacks) {
        super(binding.listItemRoot);
        this.binding = binding;
        this.callbacks = callbacks;
        this.titleView = binding.textView;
        this.subtitleView = null;
        this.imageView = binding.imageView;
        rowView.setOnClickListener(this);
    }

    public ItemViewHolder(TextPairItemBinding binding, ListItemCallbacks callbacks) {
        super(binding.listItemRoot);
        this.binding = binding;
        this.callbacks = callbacks;
        this.titleView = binding.titleView;
        this.subtitleView = binding.subtitleView;
        this.imageView = null;
        rowView.setOnClickListener(this);
    }

    /** The byte only selects this overload (the compact row of WordListAdapter). */
    public ItemViewHolder(TextPairItemBinding binding, ListItemCallbacks callbacks, byte variant) {
        this(binding, callbacks);
    }

    @Override
    public void bind() {
        titleView.setText(item != null ? item.title : null);
        titleView.setEnabled(isItemEnabled());
        if (subtitleView != null) {
            subtitleView.setText(item != null ? item.displayValue : null);
        }
        if (imageView != null) {
            Integer drawable = item != null ? item.drawableResourceId : null;
            if (drawable != null) {
                imageView.setImageResource(drawable);
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setImageDrawable(null);
                imageView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (isItemEnabled()) {
            callbacks.onItemAction(item);
        }
    }
}
