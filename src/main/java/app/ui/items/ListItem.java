/*
 * Value object for one row of a selectable list: id, title, arbitrary value, type, sort order,
 * optional drawable id and a mutable selected flag. The constructor fixes displayValue to null and
 * enabled to true. equals, hashCode and toString all cover every field, so two items with the same
 * data compare equal. Flipping selected changes both equality and hash.
 */
package app.ui.items;

import hashing.HashHelper;

import checks.NullChecks;

public final class ListItem {
    public final long id;
    public final String title;
    public final Object value;
    public final String displayValue;
    public final int itemType;
    public boolean selected;
    public final int sortOrder;
    public final boolean enabled;
    public final Integer drawableResourceId;

    public ListItem(long id, String title, Object value, int itemType, boolean selected,
                    int sortOrder, Integer drawableResourceId, int defaults) {
        // Bit 256 of defaults discards the given drawable id: defaults = 256 stores null, defaults
        // = 0 keeps it, and no other bit is read here.
        drawableResourceId = (defaults & 256) != 0 ? null : drawableResourceId;

        NullChecks.requireParameter("title", title);

        this.id = id;
        this.title = title;
        this.value = value;
        this.displayValue = null;
        this.itemType = itemType;
        this.selected = selected;
        this.sortOrder = sortOrder;
        this.enabled = true;
        this.drawableResourceId = drawableResourceId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListItem)) {
            return false;
        }
        ListItem item = (ListItem) obj;
        return this.id == item.id &&
                NullChecks.areEqual(this.title, item.title) &&
                NullChecks.areEqual(this.value, item.value) &&
                NullChecks.areEqual(this.displayValue, item.displayValue) &&
                this.itemType == item.itemType &&
                this.selected == item.selected &&
                this.sortOrder == item.sortOrder &&
                this.enabled == item.enabled &&
                NullChecks.areEqual(this.drawableResourceId, item.drawableResourceId);
    }

    @Override
    public final int hashCode() {
        long idValue = this.id;
        // Folds the 64-bit id into 32 bits by XOR of its halves (id 0x100000002 gives 2 ^ 1 = 3,
        // times 31 = 93), then mixes in the title through HashHelper.combine.
        int titleHash = HashHelper.combine(((int) (idValue ^ (idValue >>> 32))) * 31, 31, this.title);
        Object itemValue = this.value;
        // Each later field is added after multiplying the running total by 31, and a null field
        // adds 0.
        int valueHash = (titleHash + (itemValue == null ? 0 : itemValue.hashCode())) * 31;
        String display = this.displayValue;
        // Booleans add 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        int combined = (((((((((valueHash + (display == null ? 0 : display.hashCode())) * 31) + this.itemType) * 31) + (this.selected ? 1231 : 1237)) * 31) + this.sortOrder) * 31) +
                (this.enabled ? 1231 : 1237)) * 31;
        Integer drawable = this.drawableResourceId;
        return combined + (drawable != null ? drawable.hashCode() : 0);
    }

    @Override
    public final String toString() {
        long idValue = this.id;
        String titleValue = this.title;
        Object itemValue = this.value;
        String display = this.displayValue;
        int type = this.itemType;
        boolean isSelected = this.selected;
        int order = this.sortOrder;
        boolean isEnabled = this.enabled;
        Integer drawable = this.drawableResourceId;
        // The text is labelled "Item(" rather than with the class name.
        StringBuilder sb = new StringBuilder("Item(id=");
        sb.append(idValue);
        sb.append(", title=");
        sb.append(titleValue);
        sb.append(", value=");
        sb.append(itemValue);
        sb.append(", displayValue=");
        sb.append(display);
        sb.append(", itemType=");
        sb.append(type);
        sb.append(", selected=");
        sb.append(isSelected);
        sb.append(", sortOrder=");
        sb.append(order);
        sb.append(", enabled=");
        sb.append(isEnabled);
        sb.append(", drawableResourceId=");
        sb.append(drawable);
        sb.append(")");
        return sb.toString();
    }
}
