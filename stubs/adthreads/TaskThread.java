package adthreads;

/** GMA background thread (kind, name), part of the Google Mobile Ads stand-in: the stand-in has no background work for it, so it ends at once. */
public final class TaskThread extends Thread {
    public TaskThread(int kind, String name) {
        super(name);
    }
}
