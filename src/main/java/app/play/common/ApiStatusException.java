/*
 * A StatusException subclass that passes its Status straight to the parent.
 */
package app.play.common;

import com.google.android.gms.common.api.Status;

public final class ApiStatusException extends StatusException {
    public ApiStatusException(Status status) {
        super(status);
    }
}
