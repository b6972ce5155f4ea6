package overlay;

/** GMA overlay launch callback, part of the Google Mobile Ads stand-in: onLaunch() after an intent started. */
public interface LaunchCallback {
    void onLaunch();
}
