/*
 * Callable that, only when shouldRun is true, builds a BoundAction from the target and listener,
 * wraps it in a TaskRunner with a fresh TaskSource, and hands it to the target's own executor.
 * Either way it returns null at once and does not wait for the work, so it can be submitted
 * anywhere a Callable is accepted.
 */
package app.task;

import app.concurrent.BoundAction;
import app.concurrent.TaskRunner;
import app.state.VpnState;
import app.tasks.TaskSource;
import app.worker.WorkController;
import app.worker.WorkerExecutors;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public final class ConditionalCallable implements Callable {

    public final WorkController target;
    public final VpnState listener;
    public final boolean shouldRun;

    public ConditionalCallable(boolean shouldRun, WorkController target, VpnState listener) {
        this.shouldRun = shouldRun;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final Object call() {
        if (shouldRun) {
            WorkController target = this.target;
            BoundAction action = new BoundAction(target, listener, 8);
            ExecutorService executorService = WorkerExecutors.shared;
            TaskSource taskSource = new TaskSource();
            TaskRunner runner = new TaskRunner(action, 15, taskSource);
            // After the runner is handed over, call returns null, and nothing from the work is
            // reported back through this Callable.
            target.executor.execute(runner);
        }
        return null;
    }
}
