/*
 * Receives row actions and checkbox changes from list item rows.
 */
package app.ui.items;

public interface ListItemCallbacks {

    void onItemAction(ListItem listItem);

    void onItemChecked(ListItem listItem);
}
