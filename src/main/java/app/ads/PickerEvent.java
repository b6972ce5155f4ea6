package app.ads;

/** The ad mode (adsmode.AdsMode) as the consent and ad-setup callbacks carry it. */
public interface PickerEvent extends AdMode {
}
