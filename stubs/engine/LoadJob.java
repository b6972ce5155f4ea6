package engine;

/**
 * Glide's EngineJob, whose constructor Glide keeps package-private: this holds the four
 * executors, the two listeners and the pool it was built with (nothing here runs Glide jobs).
 */
public final class LoadJob {
    public final Object diskCacheExecutor;
    public final Object sourceExecutor;
    public final Object sourceUnlimitedExecutor;
    public final Object animationExecutor;
    public final JobListener jobListener;
    public final JobListener resourceListener;
    public final Object pool;

    public LoadJob(Object diskCacheExecutor, Object sourceExecutor, Object sourceUnlimitedExecutor, Object animationExecutor,
                   JobListener jobListener, JobListener resourceListener, Object pool) {
        this.diskCacheExecutor = diskCacheExecutor;
        this.sourceExecutor = sourceExecutor;
        this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
        this.animationExecutor = animationExecutor;
        this.jobListener = jobListener;
        this.resourceListener = resourceListener;
        this.pool = pool;
    }
}
