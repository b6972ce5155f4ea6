package adrequest;

import android.os.Bundle;

import java.util.HashSet;

/** GMA AdRequest builder data (zzdw: test devices, network extras), part of the Google Mobile Ads stand-in. */
public final class AdRequestData {
    public final HashSet<String> testDevices = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
}
