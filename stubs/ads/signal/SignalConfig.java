package ads.signal;

import android.net.Uri;

import com.google.android.gms.internal.ads.Wr;

/** GMA click-signal config (enabled, host, path, key, sink), part of the Google Mobile Ads stand-in. */
public final class SignalConfig {
    public boolean enabled;
    public String host;
    public String path;
    public String key;
    public Wr sink;

    /** Whether uri's host ends with host and its path starts with path. */
    public static boolean matchesRule(Uri uri, String host, String path) {
        String uriHost = uri.getHost();
        String uriPath = uri.getPath();
        return host != null && path != null && uriHost != null && uriPath != null
                && uriHost.endsWith(host) && uriPath.startsWith(path);
    }

    public static Uri appendQuery(Uri uri, String key, String value) {
        return uri.buildUpon().appendQueryParameter(key, value).build();
    }
}
