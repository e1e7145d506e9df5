/*
 * Continuation2 that, when its source task finishes, hands a ContinuationRunnable to the executor,
 * so the wrapped continuation runs there and its value completes tcs; then itself returns null.
 */
package task;

import bolts.ExecutorException;

import java.util.concurrent.Executor;

final class ExecutorContinuation implements Continuation2 {
    public final Executor executor;
    public final Continuation2 continuation;
    public final TaskCompletionSource tcs;

    public ExecutorContinuation(Continuation2 continuation, TaskCompletionSource tcs, TaskExecutors.DepthLimitedExecutor executor) {
        this.tcs = tcs;
        this.continuation = continuation;
        this.executor = executor;
    }

    @Override
    public Object then(final Task task) throws Exception {

        final TaskCompletionSource tcs = this.tcs;
        final Executor executor = this.executor;
        final Continuation2 continuation = this.continuation;

        try {
            executor.execute(new ContinuationRunnable(tcs,continuation,task));

        } catch (Exception e) {
            // If execute throws, tcs still completes, with the cause wrapped in ExecutorException.
            tcs.setError(new ExecutorException(e));
        }

        return null;
    }
}
