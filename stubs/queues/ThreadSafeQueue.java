package queues;

/**
 * Made-up name of an R8 lambda/holder group the decompiled code builds by kind only: kind 13 serves
 * as NamedLock's monitor object, kind 14 as the play-core MainHandler's callback holder. No member of
 * it is called.
 */
public final class ThreadSafeQueue {
    public final int kind;

    public ThreadSafeQueue(int kind) {
        this.kind = kind;
    }
}
