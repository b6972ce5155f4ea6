package inputs;

import android.widget.EditText;

/**
 * Made-up name of Material's clear-text end-icon delegate (ClearTextEndIconDelegate, package-private in
 * com.google.android.material.textfield) as its merged click lambda sees it: the edit text it clears
 * and the hook that refreshes the end icon afterwards.
 */
public abstract class InputField {
    public EditText editText;

    public abstract void onTextCleared();
}
