package app.ui.binding;

import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class EditorDialogBinding implements androidx.viewbinding.ViewBinding {
    public final MaterialButton cancelButton;
    public final MaterialButton saveButton;
    public final ConstraintLayout contentLayout;
    public final EditText titleInput;
    public final EditText bodyInput;

    /**
     * saveButton comes first here, while cancelButton is declared first. Both are MaterialButtons,
     * and both inputs are EditTexts, so swaps compile.
     */
    public EditorDialogBinding(
            MaterialButton saveButton,
            MaterialButton cancelButton,
            ConstraintLayout contentLayout,
            EditText titleInput,
            EditText bodyInput) {
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.contentLayout = contentLayout;
        this.titleInput = titleInput;
        this.bodyInput = bodyInput;
    }
}
