package inputs;

import android.widget.EditText;

/**
 * Made-up name of Material's password-toggle end-icon delegate (PasswordToggleEndIconDelegate,
 * package-private in com.google.android.material.textfield) as its merged click lambda sees it: the
 * edit text whose masking is toggled and the hook that refreshes the end icon afterwards.
 */
public abstract class PasswordField {
    public EditText textView;

    public abstract void onPasswordToggled();
}
