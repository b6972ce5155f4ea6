package rating;

import android.content.DialogInterface;

/** What the rate-app dialog (RateAppDialogFragment) tells when it is shown. */
public interface RateAppShowListener extends DialogInterface.OnShowListener {
}
