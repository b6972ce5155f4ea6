package i4;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Obfuscated play-services-tasks Task (zzw), as the decompiled code calls it: i() = isSuccessful,
 * f() = getException, g() = getResult, e = continueWithTask, j = onSuccessTask, b = listener queue,
 * p() = hand the result to queued listeners if complete. Stand-in (play-services-tasks is not served): a
 * task completed once, by trySetResult or trySetException; listeners run on their executor once it is complete.
 * It is also the Task that tasks.AdLoaderResult / PendingResult / TaskHandle / TaskResult name.
 */
public final class n_2 implements tasks.AdLoaderResult, tasks.PendingResult, tasks.TaskHandle,
        tasks.TaskResult {
    /** Listener queue (zzr): e(listener) adds one; they are handed the task once it is complete. */
    public final Listeners b = new Listeners();

    private final Object lock = new Object();
    private boolean complete;
    private Object result;
    private Exception exception;

    /** A task already completed with this result (Tasks.forResult). */
    public static n_2 forResult(Object result) {
        n_2 task = new n_2();
        task.trySetResult(result);
        return task;
    }

    /** Completes the task with a result; false if it was already complete. */
    public boolean trySetResult(Object value) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
        }
        p();
        return true;
    }

    /** Completes the task with a failure; false if it was already complete. */
    public boolean trySetException(Exception failure) {
        if (failure == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            exception = failure;
        }
        p();
        return true;
    }

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean i() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public boolean isSuccessful() {
        return i();
    }

    /** The stand-in's tasks are never canceled. */
    @Override
    public boolean getCanceled() {
        return false;
    }

    @Override
    public Exception getException() {
        return f();
    }

    public Exception f() {
        synchronized (lock) {
            return exception;
        }
    }

    public Object g() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    /** continueWithTask: the continuation gets this task once complete and returns the next task. */
    public n_2 e(Executor executor, a_2 continuation) {
        n_2 next = new n_2();
        b.e(new l_2(executor, task -> {
            try {
                Object following = continuation.q(task);
                if (following == null) {
                    next.trySetException(new NullPointerException("Continuation returned null"));
                } else {
                    next.follow((n_2) following);
                }
            } catch (Exception e) {
                next.trySetException(e);
            }
            return null;
        }));
        p();
        return next;
    }

    /** onSuccessTask: on success the continuation gets the result and returns the next task. */
    public n_2 j(Executor executor, g_2 continuation) {
        n_2 next = new n_2();
        b.e(new l_2(executor, task -> {
            if (!task.i()) {
                next.trySetException(task.f());
                return null;
            }
            try {
                n_2 following = continuation.k(task.g());
                if (following == null) {
                    next.trySetException(new NullPointerException("Continuation returned null"));
                } else {
                    next.follow(following);
                }
            } catch (Exception e) {
                next.trySetException(e);
            }
            return null;
        }));
        p();
        return next;
    }

    /** Hands the task to the queued listeners if it is complete (each listener runs once). */
    public void p() {
        if (isComplete()) {
            b.flush(this);
        }
    }

    private void follow(n_2 source) {
        source.b.e(new l_2(Runnable::run, task -> {
            if (task.i()) {
                trySetResult(task.g());
            } else {
                trySetException(task.f());
            }
            return null;
        }));
        source.p();
    }

    /** The listener queue of a task. */
    public static final class Listeners {
        private final List<l_2> queue = new ArrayList<>();

        public void e(l_2 listener) {
            synchronized (queue) {
                queue.add(listener);
            }
        }

        void flush(n_2 task) {
            List<l_2> ready;
            synchronized (queue) {
                ready = new ArrayList<>(queue);
                queue.clear();
            }
            for (l_2 listener : ready) {
                listener.complete(task);
            }
        }
    }
}
