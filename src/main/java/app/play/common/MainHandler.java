/*
 * Holds a ThreadSafeQueue; the Looper argument is not kept. DEFAULT pairs a new queue with the
 * main looper.
 */
package app.play.common;

import android.os.Looper;

import queues.ThreadSafeQueue;

public final class MainHandler {

    public static final MainHandler DEFAULT = new MainHandler(new ThreadSafeQueue(14), Looper.getMainLooper());

    public final ThreadSafeQueue queue;

    public MainHandler(ThreadSafeQueue queue, Looper looper) {
        this.queue = queue;
    }
}
