package j5;

import java.util.concurrent.Executor;

/** Obfuscated Firebase DirectExecutor, as the decompiled code calls it: runs each task at once on the caller's thread. */
public enum j_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
