package i4;

/**
 * Obfuscated play-services-tasks SuccessContinuation, as the decompiled code calls it: k(result) =
 * then(result), run with the result of a successful task; returns the next task.
 */
public interface g_2 {
    n_2 k(Object result) throws Exception;
}
