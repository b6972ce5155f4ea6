package adclient;

/** GMA ad event listener (zza: onAdClicked), part of the Google Mobile Ads stand-in. */
public interface AdEventListener {
    void onEvent();
}
