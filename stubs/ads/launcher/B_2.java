package ads.launcher;

/**
 * R8 lambda-group class; the decompiled code only builds new B_2(10) as the monitor guarding OkioStorage's
 * set of active paths (datastore's activeFilesLock), so an instance here is just that lock object.
 */
public final class B_2 {
    private final int kind;

    public B_2(int kind) {
        this.kind = kind;
    }
}
