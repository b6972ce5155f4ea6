/*
 * Packs an activity and an ads mode as a two-argument function for coroutine code. Each invoke
 * builds a new ShowAdsCoroutine from them, runs it with the given scope and continuation, and
 * returns its result.
 */
package mainactivity;

import com.melnetec.poetrymagnets.activity.MainActivity;

import adsmode.AdsMode;
import app.ui.main.ShowAdsCoroutine;
import kotlin.jvm.functions.Function2;

/** A later ad-mode change (MainActivity.setUpAds, on the main thread): applies the mode (ShowAdsCoroutine's body). */
public final class AdsModeUpdateTask implements Function2<Object, Object, Object> {
    private final MainActivity activity;
    private final AdsMode adsMode;

    /**
     * completion is accepted but not kept, and ShowAdsCoroutine gets null in its place.
     */
    public AdsModeUpdateTask(MainActivity activity, AdsMode adsMode, Object completion) {
        this.activity = activity;
        this.adsMode = adsMode;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new ShowAdsCoroutine(activity, adsMode, null).invoke(scope, continuation);
    }
}
