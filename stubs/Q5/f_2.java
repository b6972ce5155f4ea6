package Q5;

import org.json.JSONException;
import org.json.JSONObject;

/** Obfuscated Firebase Remote Config ConfigContainer.Builder, as the decompiled code calls it: b = the values, a() = build(). */
public final class f_2 {
    public JSONObject b = new JSONObject();

    f_2() {
    }

    /** build(): the container gets its own copy of the values. */
    public g_2 a() throws JSONException {
        return new g_2(new JSONObject(b.toString()));
    }
}
