package adloading;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.melnetec.poetrymagnets.activity.MainActivity;

import ads.AdLoadCallback;
import ads.AdState;
import ads.launcher.MultiDelegate;

/**
 * Loads the rewarded "add word" ad for MainActivity and publishes its ads.AdState (adState; MainActivity sets
 * activity, the state LiveData and loadCallback). loadedAd is the ad once one has loaded.
 */
public final class AdLoader {
    public static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    public MainActivity activity;
    public LiveData adState;
    public MutableLiveData mutableAdState;
    public AdLoadCallback loadCallback;
    public RewardedAd loadedAd;

    public void loadAd() {
        if (activity == null || AdState.Loading == adState.getValue()) {
            return;
        }
        mutableAdState.setValue(AdState.Loading);
        RewardedAd.load(activity, AD_UNIT_ID, new AdRequest(new MultiDelegate(11)), loadCallback);
    }

    /** Forgets the ad (it was shown, or could not be) and asks for a new one. */
    public void reset() {
        loadedAd = null;
        mutableAdState.setValue(AdState.Idle);
        loadAd();
    }

    public void onAdLoaded(RewardedAd ad) {
        loadedAd = ad;
        mutableAdState.setValue(AdState.Loaded);
    }

    /** No fill means no ad is available; anything else (no network, an error) is a failure. */
    public void onAdFailedToLoad(LoadAdError error) {
        loadedAd = null;
        mutableAdState.setValue(error.getCode() == AdRequest.ERROR_CODE_NO_FILL ? AdState.NoAdAvailable : AdState.Failed);
    }
}
