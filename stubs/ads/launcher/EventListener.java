package ads.launcher;

import android.os.Bundle;

/** Measurement event listener interface merged into MultiDelegate: onEvent(appId, name, params). */
public interface EventListener {
    void onEvent(String appId, String eventName, Bundle params);
}
