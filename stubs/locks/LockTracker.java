package locks;

import androidx.room.concurrent.FileLock;

/** Room's androidx.room.concurrent.FileLock (the file lock beside NamedLock, Room's ExclusiveLock), as NamedLock makes it: holds the real lock. */
public final class LockTracker {
    public final FileLock fileLock;

    public LockTracker(String filename) {
        this.fileLock = new FileLock(filename);
    }
}
