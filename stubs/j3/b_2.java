package j3;

/** Obfuscated datatransport PersistedEvent (a = id, b = transport context, c = event), as the decompiled code builds it. */
public final class b_2 {
    public final long a;
    public final c3.j_2 b;
    public final c3.i c;

    public b_2(long id, c3.j_2 transportContext, c3.i event) {
        this.a = id;
        this.b = transportContext;
        this.c = event;
    }
}
