/*
 * A checked exception keeping a Status; its message joins status.z and status.A with ": ", and a
 * null A leaves the tail empty.
 */
package app.play.common;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {

    public final Status status;

    public StatusException(Status status) {
        super(status.z + ": " + (status.A == null ? "" : status.A));
        this.status = status;
    }
}
