package W4;

import com.google.android.gms.internal.ads.U9;

/**
 * Obfuscated GMA OnUserEarnedRewardListener, as the decompiled code implements it: b(reward) =
 * onUserEarnedReward (with the ads stand-in no ad loads, so it is never called with a reward).
 */
public interface c_2 {
    void b(U9 reward);
}
