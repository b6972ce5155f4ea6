package overlay;

import java.util.HashMap;

/**
 * GMA in-app overlay manager, part of the Google Mobile Ads stand-in: no ad is showing, so dispatch(event,
 * params) has no ad web view to tell.
 */
public final class OverlayManager {
    public String overlayId;
    public Object overlayState;
    public boolean isShowing;

    public void dispatch(String event, HashMap params) {
    }
}
