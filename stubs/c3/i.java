package c3;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Obfuscated datatransport EventInternal (transport name and metadata), as the decompiled code calls it: c() = toBuilder(). */
public final class i {
    public final String a;
    public final Map<String, String> b;

    i(String transportName, Map<String, String> metadata) {
        this.a = transportName;
        this.b = Collections.unmodifiableMap(new HashMap<>(metadata));
    }

    public h_2 c() {
        return new h_2(a, b);
    }
}
