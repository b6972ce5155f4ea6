package ads;

/** The ad mode (adsmode.AdsMode) as the consent success listener (ActionHandler kind 8) carries it. */
public interface AdTypes extends app.ads.PickerEvent {
}
