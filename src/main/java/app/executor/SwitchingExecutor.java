/*
 * Routes runnables by kind: kind 0 treats target as a ThreadDispatcher and posts to its
 * mainHandler, while any other kind treats target as an Executor and runs the runnable wrapped in
 * a RunnableWrapper.
 */
package app.executor;

import java.util.concurrent.Executor;

import runnables.RunnableWrapper;

public final class SwitchingExecutor implements Executor {
    public final int kind;
    public final Object target;

    public SwitchingExecutor(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((ThreadDispatcher) obj).mainHandler.post(runnable);
                return;
            default:
                ((Executor) obj).execute(new RunnableWrapper(runnable));
                return;
        }
    }
}
