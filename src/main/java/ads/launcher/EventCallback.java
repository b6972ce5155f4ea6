/*
 * Receives one event as an id, parameter bundle, name and origin.
 */
package ads.launcher;

import android.os.Bundle;

public interface EventCallback {
    void onEvent(long eventId, Bundle params, String name, String origin);
}
