/*
 * Holds a storage instance's fileSystem, producePath and the fixed StorageFileFactory handler, and
 * puts off all path work until dataStore is first read. dataStore is a lazy value computed by
 * ProducePathLambda index 0. activePaths and activeLock are static, so every instance shares them.
 */
package app.storage;

import Y6.p_2;

import kotlin.Lazy;
import kotlin.LazyKt;

import ads.launcher.B_2;

import kotlin.jvm.functions.Function2;

import java.util.LinkedHashSet;

public final class OkioStorage {
    public static final LinkedHashSet activePaths;
    public static final B_2 activeLock;
    public final p_2 fileSystem;
    public final Function2 corruptionHandler;
    public final Z6.e_2 producePath;
    public final Lazy dataStore;

    static {
        activePaths = new LinkedHashSet();
        activeLock = new B_2(10);
    }

    public OkioStorage(p_2 fileSystem, Z6.e_2 producePath) {
        StorageFileFactory storageFileFactory = StorageFileFactory.INSTANCE;
        t6.j_2.f("fileSystem", fileSystem);
        this.fileSystem = fileSystem;
        this.corruptionHandler = storageFileFactory;
        this.producePath = producePath;
        ProducePathLambda producePathLambda = new ProducePathLambda(this, 0);
        // Kotlin's default lazy runs the initializer on the first getValue, under the lazy's own
        // lock. If the initializer throws, nothing is cached, so the next getValue runs it again.
        this.dataStore = LazyKt.lazy(producePathLambda);
    }
}
