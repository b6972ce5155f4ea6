package limits;

import remoteconfig.RemoteConfigDefaults;

/** How many words a free user may add a day (Remote Config add_word_reward_daily_limit; its default here). */
public final class FreeWordLimits {
    public static final long dailyLimit = RemoteConfigDefaults.addWordRewardDailyLimit;

    private FreeWordLimits() {
    }
}
