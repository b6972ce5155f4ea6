package textview;

import android.widget.TextView;

/** appcompat's AppCompatTextHelper as the merged ads.launcher.MultiDelegate builds it: the text view it serves. */
public final class TextViewHelper {
    public final TextView view;

    public TextViewHelper(TextView view) {
        this.view = view;
    }
}
