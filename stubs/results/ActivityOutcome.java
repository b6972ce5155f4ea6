package results;

import android.content.Intent;

/** androidx.activity.result.ActivityResult with its fields as the merged handler reads them (resultCode, data). */
public class ActivityOutcome {
    public final int resultCode;
    public final Intent data;

    public ActivityOutcome(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
