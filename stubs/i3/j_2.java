package i3;

/** Obfuscated datatransport Uploader, as the decompiled code reads it: c = the event store, i = the client-health metrics store. */
public final class j_2 {
    public final j3.h_2 c;
    public final j3.h_2 i;

    public j_2(j3.h_2 eventStore, j3.h_2 clientHealthMetricsStore) {
        this.c = eventStore;
        this.i = clientHealthMetricsStore;
    }
}
