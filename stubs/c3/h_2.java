package c3;

import java.util.HashMap;
import java.util.Map;

/** Obfuscated datatransport EventInternal.Builder, as the decompiled code calls it: a(name, value) = addMetadata, b() = build(). */
public final class h_2 {
    private final String transportName;
    private final Map<String, String> metadata;

    public h_2(String transportName, Map<String, String> metadata) {
        this.transportName = transportName;
        this.metadata = new HashMap<>(metadata);
    }

    public h_2 a(String name, String value) {
        metadata.put(name, value);
        return this;
    }

    public i b() {
        return new i(transportName, metadata);
    }
}
