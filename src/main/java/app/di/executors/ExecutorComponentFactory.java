/*
 * Supplies coroutine dispatchers to a component container by looking up a qualified Executor and
 * wrapping it with kotlinx.coroutines' executor-to-dispatcher conversion. The four shared
 * instances, BACKGROUND, LIGHTWEIGHT, BLOCKING and UI, differ only in their kind value. create
 * uses that value to pick which qualifier key to request from the container. The container must
 * already hold an Executor under the chosen qualifier when create runs.
 */
package app.di.executors;

import components.ComponentFactory;
import components.QualifiedKey;

import container.ComponentContainer;

import kotlinx.coroutines.ExecutorsKt;

import checks.NullChecks;

import java.util.concurrent.Executor;

import qualifiers.BackgroundExecutorQualifier;
import qualifiers.BlockingExecutorQualifier;
import qualifiers.LightweightExecutorQualifier;
import qualifiers.UiExecutorQualifier;

public final class ExecutorComponentFactory implements ComponentFactory {

    public static final ExecutorComponentFactory BACKGROUND = new ExecutorComponentFactory(0);

    public static final ExecutorComponentFactory LIGHTWEIGHT = new ExecutorComponentFactory(1);

    public static final ExecutorComponentFactory BLOCKING = new ExecutorComponentFactory(2);

    public static final ExecutorComponentFactory UI = new ExecutorComponentFactory(3);

    /**
     * Selects the executor in create: 0 background, 1 lightweight, 2 blocking, anything else UI.
     */
    public final int kind;

    public ExecutorComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Each branch builds a QualifiedKey from a qualifier class and Executor.class, so a kind
        // outside 0 to 2, say 7, falls to default and gets the UI executor.
        switch (this.kind) {
            case 0:
                Object backgroundExecutor = componentContainer.get(new QualifiedKey(BackgroundExecutorQualifier.class, Executor.class));
                // The looked-up value goes through NullChecks.checkExpression before the cast to
                // Executor and the wrap.
                NullChecks.checkExpression("c.get(Qualified.qualifie\u2026a, Executor::class.java))", backgroundExecutor);
                return ExecutorsKt.from((Executor) backgroundExecutor);
            case 1:
                Object lightweightExecutor = componentContainer.get(new QualifiedKey(LightweightExecutorQualifier.class, Executor.class));
                NullChecks.checkExpression("c.get(Qualified.qualifie\u2026a, Executor::class.java))", lightweightExecutor);
                return ExecutorsKt.from((Executor) lightweightExecutor);
            case 2:
                Object blockingExecutor = componentContainer.get(new QualifiedKey(BlockingExecutorQualifier.class, Executor.class));
                NullChecks.checkExpression("c.get(Qualified.qualifie\u2026a, Executor::class.java))", blockingExecutor);
                return ExecutorsKt.from((Executor) blockingExecutor);
            default:
                Object uiExecutor = componentContainer.get(new QualifiedKey(UiExecutorQualifier.class, Executor.class));
                NullChecks.checkExpression("c.get(Qualified.qualifie\u2026a, Executor::class.java))", uiExecutor);
                return ExecutorsKt.from((Executor) uiExecutor);
        }
    }
}
