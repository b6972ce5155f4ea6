package c3;

import Z2.c_2;

/** Obfuscated datatransport TransportContext (a = backend name, c = priority), as the decompiled code calls it: b(priority) = withPriority. */
public final class j_2 {
    public final String a;
    public final c_2 c;

    public j_2(String backendName, c_2 priority) {
        this.a = backendName;
        this.c = priority;
    }

    public j_2 b(c_2 priority) {
        return new j_2(a, priority);
    }
}
