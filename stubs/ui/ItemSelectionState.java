package ui;

/**
 * androidx.viewbinding.ViewBinding under the made-up name the decompiled code gives it (the app's
 * bindings implement it, fragments keep their binding under it): the real interface under this name.
 */
public interface ItemSelectionState extends androidx.viewbinding.ViewBinding {
}
