/*
 * Binds the views of layout fragment_import_words. inflate creates the layout and looks up four
 * child views by id, and the constructor stores them beside the ConstraintLayout that getRoot
 * returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.melnetec.poetrymagnets.R;

public final class EditorDialogBinding implements androidx.viewbinding.ViewBinding {
    public final MaterialButton cancelButton;
    public final MaterialButton saveButton;
    public final ConstraintLayout contentLayout;
    public final EditText titleInput;
    public final EditText bodyInput;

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

    @Override
    public ConstraintLayout getRoot() {
        return contentLayout;
    }

    /** The import screen's views (layout fragment_import_words). */
    public static EditorDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.fragment_import_words, parent, attachToParent);
        // Arguments map by position. saveButton comes from import_save_button and cancelButton
        // from import_paste_button, then the root, then titleInput from import_title_input and
        // bodyInput from import_body_input. Each lookup is cast to its parameter's type, so a view
        // of another type throws ClassCastException and a missing id leaves null.
        return new EditorDialogBinding(root.findViewById(R.id.import_save_button), root.findViewById(R.id.import_paste_button),
                root, root.findViewById(R.id.import_title_input), root.findViewById(R.id.import_body_input));
    }
}
