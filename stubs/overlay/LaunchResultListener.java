package overlay;

/** GMA launch result listener, part of the Google Mobile Ads stand-in. */
public interface LaunchResultListener {
    void onLaunched(boolean launched);

    void onResultCode(int resultCode);
}
