package overlay;

import android.content.Intent;

/** GMA launcher intent info (zzc), part of the Google Mobile Ads stand-in: what an "open" ad action asks to launch. */
public final class LauncherIntentInfo {
    public boolean openInApp;
    public String url;
    public String mimeType;
    public String packageName;
    public String componentName;
    public String intentFlags;
    public Intent intent;
    public LaunchResultListener resultListener;
}
