package Q5;

import org.json.JSONObject;

/**
 * Obfuscated Firebase Remote Config ConfigContainer, as the decompiled code calls it: c() = newBuilder().
 * Stand-in (Remote Config is a service, not served): it holds the parameter values (b) it was built with.
 */
public final class g_2 {
    /** Parameter values by key. */
    public final JSONObject b;

    g_2(JSONObject configs) {
        this.b = configs;
    }

    public static f_2 c() {
        return new f_2();
    }
}
