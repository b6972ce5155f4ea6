package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Parcelable;

import adclient.AdEventListener;
import com.google.android.gms.internal.ads.Si;
import overlay.LaunchCallback;
import overlay.LauncherIntentInfo;

/**
 * GMA AdOverlayInfoParcel under its R8 field names, part of the Google Mobile Ads stand-in: no ad ever
 * loads, so no overlay is ever opened and none exists. z = launch info, A = ad listener, B = overlay
 * listener, C = ad web view, H = launch callback, J = overlay type, L = SDK version info, P = source, T = overlay listener.
 */
public abstract class AdOverlayInfoParcel implements Parcelable {
    public LauncherIntentInfo z;
    public AdEventListener A;
    public Object B;
    public WebViewHost C;
    public LaunchCallback H;
    public int J;
    public VersionInfo L;
    public String P;
    public Si T;

    /** The ad web view hosting the overlay: d() = its activity. */
    public interface WebViewHost {
        Activity d();
    }

    /** GMA VersionInfoParcel: C = whether the client jar is used. */
    public static final class VersionInfo {
        public boolean C;
    }
}
