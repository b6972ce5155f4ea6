package b4;

import java.util.concurrent.Executor;

/**
 * Obfuscated UMP request executor, part of the consent SDK stand-in: the stand-in fetches nothing over the
 * network, so a request runs on the caller's thread; its listeners are still called on the main thread.
 */
public final class x_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
