package prompts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.melnetec.poetrymagnets.R;

import app.binding.ButtonRowBinding;
import kotlin.jvm.functions.Function0;

/**
 * The house-ad card (layout view_button_row): a close button, a content column holding the heading, whatever
 * the caller inserts, and the primary action button at the end.
 */
public final class ActionConstants extends ConstraintLayout {
    public final ButtonRowBinding binding;

    public ActionConstants(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    /** Bit 2 of mask drops the attribute set. */
    public ActionConstants(Context context, AttributeSet attrs, int mask, int unused) {
        super(context, (mask & 2) != 0 ? null : attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.view_button_row, this, true);
        binding = new ButtonRowBinding((MaterialButton) findViewById(R.id.button_row_button),
                (TextView) findViewById(R.id.button_row_title), (ImageButton) findViewById(R.id.button_row_close),
                (LinearLayout) findViewById(R.id.button_row_content), this);
    }

    public ButtonRowBinding getBinding() {
        return binding;
    }

    /** Shows the heading and labels the button, which runs the action. */
    public void setPrimaryAction(String title, String buttonText, Function0 action) {
        binding.textView.setText(title);
        binding.button.setText(buttonText);
        binding.button.setOnClickListener(view -> action.invoke());
    }
}
