package textwatch;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/** A text watcher bound to one EditText, as the merged handler builds it (the library's internal watcher); it watches without acting. */
public class EditTextWatcher implements TextWatcher {
    public final EditText editText;

    public EditTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
