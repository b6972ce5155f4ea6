package j3;

/** Obfuscated datatransport EventStoreConfig, as the decompiled code calls it: b = loadBatchSize. */
public final class a_2 {
    public final int b;

    public a_2(int loadBatchSize) {
        this.b = loadBatchSize;
    }
}
