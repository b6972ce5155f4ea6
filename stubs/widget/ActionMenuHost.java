package widget;

import androidx.appcompat.view.menu.MenuBuilder;

import menu.MenuCallback;

/** appcompat's ActionMenuPresenter internals as the merged handler reaches them (its menu, callback, open sub-menu id). */
public class ActionMenuHost {
    public MenuBuilder menu;
    public MenuCallback callback;
    public int openSubMenuId;
}
