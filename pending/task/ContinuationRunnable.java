/*
 * Applies a Continuation2 to an already finished Task and settles a TaskCompletionSource with the
 * returned value; a CancellationException from the continuation cancels the target task, and any
 * other Exception becomes its error.
 */
package task;

import java.util.concurrent.CancellationException;

final class ContinuationRunnable implements Runnable {
    public final TaskCompletionSource tcs;
    public final Continuation2 continuation;
    public final Task task;

    public ContinuationRunnable(TaskCompletionSource tcs, Continuation2 continuation, Task task) {
        this.tcs = tcs;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public void run() {
        TaskCompletionSource tcs = this.tcs;
        try {
            Object result = this.continuation.then(this.task);
            tcs.setResult(result);
        } catch (CancellationException e) {
            tcs.cancel();
        } catch (Exception e) {
            tcs.setError(e);
        }
    }
}
