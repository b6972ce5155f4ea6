package coroutines;

import kotlinx.coroutines.Job;

/** Renamed kotlinx.coroutines.Job.Key (KEY = Job.Key), as the decompiled code reads it: hands on to it. */
public final class JobKey {
    public static final Job.Key KEY = Job.Key;
}
