/*
 * Row holder for a checkable list item. It shows the item's title and checkbox from a
 * CheckableItemBinding and keeps the checkbox, the item's selected flag and the callbacks in step.
 * bind fills the views without notifying anyone. Row clicks and user presses on the checkbox go
 * through updateChecked and applyChecked, which write the item, set the box and report
 * onItemChecked. The constructor overload picks viewType, and only type 2 also marks the whole row
 * view selected.
 */
package app.ui.items;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.binding.CheckableItemBinding;

import androidx.viewbinding.ViewBinding;

import checks.NullChecks;

public final class ListItemViewHolder extends ViewHolderBase implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Set to 0, 1 or 2 by whichever binding constructor runs; getCheckBox and getTitleView return
     * the same views for every type.
     */
    public int viewType;
    public ViewBinding binding;
    /**
     * The callbacks object must be a DialogFragment that also implements ListItemCallbacks, since
     * it is cast to each type where used.
     */
    public final DialogFragment callbacks;

    public ListItemViewHolder(View view, ListItemCallbacks callbacks) {
        super(view);

        NullChecks.requireParameter("listItemRoot", view);
        NullChecks.requireParameter("callbacks", callbacks);
        // This constructor leaves binding null, so the view getters work only after a binding
        // constructor assigns it.
        this.callbacks = (DialogFragment) callbacks;
    }

    @Override
    public final void bind() {
        getTitleView().setText(this.item != null ?
                this.item.title :
                null
        );

        getTitleView().setEnabled(isItemEnabled());
        getCheckBox().setEnabled(isItemEnabled());
        // notify is false, so showing a row never reports a change to the callbacks; a null item
        // shows as unchecked.
        updateChecked(this.item != null ?
                this.item.selected :
                false, false
        );
    }

    public final CheckBox getCheckBox() {
        switch (this.viewType) {
            case 0:
                CheckBox checkBox = ((CheckableItemBinding) this.binding).checkBox;
                NullChecks.requireValue("listItemCheckbox", checkBox);
                return checkBox;
            case 1:
                CheckBox checkBox2 = ((CheckableItemBinding) this.binding).checkBox;
                NullChecks.requireValue("listItemCheckbox", checkBox2);
                return checkBox2;
            default:
                CheckBox checkBox3 = ((CheckableItemBinding) this.binding).checkBox;
                NullChecks.requireValue("listItemCheckbox", checkBox3);
                return checkBox3;
        }
    }

    public final TextView getTitleView() {
        switch (this.viewType) {
            case 0:
                TextView textView = ((CheckableItemBinding) this.binding).textView;
                NullChecks.requireValue("listItemTitle", textView);
                return textView;
            case 1:
                TextView textView2 = ((CheckableItemBinding) this.binding).textView;
                NullChecks.requireValue("listItemTitle", textView2);
                return textView2;
            default:
                TextView textView3 = ((CheckableItemBinding) this.binding).textView;
                NullChecks.requireValue("listItemTitle", textView3);
                return textView3;
        }
    }

    public void updateChecked(boolean checked, boolean notify) {
        switch (this.viewType) {
            case 2:
                this.itemView.setSelected(checked);
                applyChecked(checked, notify);
                break;
            default:
                applyChecked(checked, notify);
                break;
        }
    }

    public final void applyChecked(boolean checked, boolean notify) {
        if (this.item != null) {
            // Writes into the shared ListItem, which also changes that item's equals and hashCode.
            this.item.selected = checked;
        }
        // setChecked does not start a second update: onCheckedChanged acts only while the box is
        // pressed, and the box already holds this value after a press.
        getCheckBox().setChecked(checked);
        if (notify) {
            ((ListItemCallbacks) this.callbacks).onItemChecked(this.item);
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Only user presses count; programmatic changes such as those from bind, made while the
        // box is not pressed, are ignored.
        if (compoundButton == null || !compoundButton.isPressed()) {
            return;
        }
        updateChecked(checked, true);
    }

    @Override
    public final void onClick(View view) {
        NullChecks.requireParameter("view", view);
        if (isItemEnabled()) {
            // Toggles from the checkbox's shown state, not from item.selected; rows whose item is
            // disabled ignore clicks.
            updateChecked(!getCheckBox().isChecked(), true);
        }
    }

    public ListItemViewHolder(CheckableItemBinding binding, ListItemCallbacks callbacks) {
        this(binding.root, callbacks);
        this.viewType = 1;
        View view = binding.root;
        // binding must be assigned before getCheckBox, which casts and reads it.
        this.binding = binding;
        // A click anywhere on the row toggles the box through onClick.
        view.setOnClickListener(this);
        getCheckBox().setOnCheckedChangeListener(this);
    }

    public ListItemViewHolder(CheckableItemBinding binding, ListItemCallbacks callbacks, byte variant) {
        this(binding.root, callbacks);
        // The byte overload, not the argument's value, selects viewType 0.
        this.viewType = 0;
        View view = binding.root;
        this.binding = binding;
        view.setOnClickListener(this);
        getCheckBox().setOnCheckedChangeListener(this);
    }

    public ListItemViewHolder(CheckableItemBinding binding, ListItemCallbacks callbacks, char variant) {
        this(binding.root, callbacks);
        // The char overload selects viewType 2, whose rows also set itemView selected when checked
        // changes.
        this.viewType = 2;
        View view = binding.root;
        this.binding = binding;
        view.setOnClickListener(this);
        getCheckBox().setOnCheckedChangeListener(this);
    }
}
