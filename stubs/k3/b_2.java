package k3;

/** Obfuscated datatransport SynchronizationGuard.CriticalSection, as the decompiled code implements it: e() = execute(). */
public interface b_2 {
    Object e();
}
