package i4;

import java.util.concurrent.Executor;

/**
 * Obfuscated play-services-tasks completion-listener holder (executor, listener), as the decompiled code
 * queues it on a task (n_2.b): once the task is complete the listener runs on the executor.
 */
public final class l_2 {
    private final Executor executor;
    private final a_2 listener;

    public l_2(Executor executor, a_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void complete(n_2 task) {
        executor.execute(() -> {
            try {
                listener.q(task);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }
}
