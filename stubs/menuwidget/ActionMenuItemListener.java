package menuwidget;

/**
 * appcompat's ActionMenuView.OnMenuItemClickListener as the R8-merged handlers hold it (the merged
 * DispatchAdapter plays it, through widget.MenuActionListener); the project calls none of its methods.
 */
public interface ActionMenuItemListener {
}
