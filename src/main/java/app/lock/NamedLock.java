/*
 * Gives every NamedLock built with the same name the same ReentrantLock, kept in a static map from
 * name to lock. A LockTracker for that name is added only when track is true. Nothing in this
 * class removes map entries.
 */
package app.lock;

import locks.LockTracker;

import queues.ThreadSafeQueue;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedLock {

    public static final ThreadSafeQueue MONITOR = new ThreadSafeQueue(13);

    public static final LinkedHashMap LOCKS = new LinkedHashMap();

    public final ReentrantLock lock;

    public final LockTracker tracker;

    public NamedLock(String name, boolean track) {
        ReentrantLock reentrantLock;
        // One shared lock per name.
        synchronized (MONITOR) {
            LinkedHashMap locks = LOCKS;
            // LinkedHashMap is not thread-safe, so the lookup and the insert stay inside the
            // MONITOR block.
            Object existing = locks.get(name);
            if (existing == null) {
                existing = new ReentrantLock();
                locks.put(name, existing);
            }
            reentrantLock = (ReentrantLock) existing;
        }
        this.lock = reentrantLock;
        this.tracker = track ? new LockTracker(name) : null;
    }
}
