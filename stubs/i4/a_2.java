package i4;

/**
 * Obfuscated play-services-tasks Continuation, as the decompiled code calls it: q(task) = then(task),
 * run once the task is complete. The tasks stand-in (i4.n_2) also runs completion listeners through it
 * (their return value is ignored).
 */
public interface a_2 {
    Object q(n_2 task) throws Exception;
}
