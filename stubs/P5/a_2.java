package P5;

import i4.g_2;
import i4.n_2;

/** Obfuscated Remote Config fetchAndActivate step (remoteConfig): k(fetchResult) = remoteConfig.activate(). */
public final class a_2 implements g_2 {
    private final c_2 remoteConfig;

    public a_2(c_2 remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public n_2 k(Object fetchResult) {
        return remoteConfig.activate();
    }
}
