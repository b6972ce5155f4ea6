package app.ui.items;

import android.widget.CompoundButton;

import app.layout.SwitchItemBinding;

/**
 * A row with a switch: the switch shows the item's selected flag, and a user's toggle writes it back
 * and reports the item through ListItemCallbacks.onItemChecked.
 */
public final class SwitchItemViewHolder extends ViewHolderBase implements CompoundButton.OnCheckedChangeListener {
    public final SwitchItemBinding binding;
    public final ListItemCallbacks callbacks;

    public SwitchItemViewHolder(SwitchItemBinding binding, ListItemCallbacks callbacks) {
        super(binding.container);
        this.binding = binding;
        this.callbacks = callbacks;
        binding.switchView.setOnCheckedChangeListener(this);
        rowView.setOnClickListener(view -> {
            if (isItemEnabled()) {
                binding.switchView.toggle();
                onToggled(binding.switchView.isChecked());
            }
        });
    }

    @Override
    public void bind() {
        binding.switchView.setText(item != null ? item.title : null);
        binding.switchView.setEnabled(isItemEnabled());
        binding.switchView.setChecked(item != null && item.selected);
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Only a press counts; bind() setting the state is not a user change.
        if (button.isPressed()) {
            onToggled(checked);
        }
    }

    private void onToggled(boolean checked) {
        if (item != null) {
            item.selected = checked;
        }
        callbacks.onItemChecked(item);
    }
}
