package inputs;

import android.widget.TextView;

/**
 * Made-up name of Material's password-toggle end-icon delegate (PasswordToggleEndIconDelegate,
 * package-private in com.google.android.material.textfield) as its merged click lambda sees it: the
 * text view whose masking is toggled and the hook that refreshes the end icon afterwards.
 */
public abstract class PasswordField {
    public TextView textView;

    public abstract void onPasswordToggled();
}
