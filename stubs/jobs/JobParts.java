package jobs;

/** Glide's Engine.EngineJobFactory (package-private in Glide): the executors, listeners and pool an EngineJob is built with. */
public final class JobParts {
    public final Object firstExecutor;
    public final Object secondExecutor;
    public final Object thirdExecutor;
    public final Object fourthExecutor;
    public final Object jobListener;
    public final Object resourceListener;
    public final Object pool;

    public JobParts(Object firstExecutor, Object secondExecutor, Object thirdExecutor, Object fourthExecutor,
                    Object jobListener, Object resourceListener, Object pool) {
        this.firstExecutor = firstExecutor;
        this.secondExecutor = secondExecutor;
        this.thirdExecutor = thirdExecutor;
        this.fourthExecutor = fourthExecutor;
        this.jobListener = jobListener;
        this.resourceListener = resourceListener;
        this.pool = pool;
    }
}
