/*
 * Runs a continuation that returns a Task and makes tcs follow that inner task rather than
 * completing with the Task object itself. A null return completes tcs with null at once; otherwise
 * tcs stays pending until the inner task finishes and then copies its cancellation, error or
 * result. Exceptions thrown by the continuation itself cancel or fault tcs as in
 * ContinuationRunnable.
 */
package task;

import java.util.concurrent.CancellationException;

final class UnwrapTaskRunnable implements Runnable {
    public final TaskCompletionSource tcs;
    public final Continuation2 continuation;
    public final Task task;

    public UnwrapTaskRunnable(TaskCompletionSource tcs, Continuation2 continuation, Task task) {
        this.tcs = tcs;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public void run() {
        final TaskCompletionSource tcs = this.tcs;
        try {
            Task result = (Task) this.continuation.then(this.task);
            if (result == null) {
                tcs.setResult(null);
            } else {
                // Mirror the returned task's outcome onto our own task
                result.continueWith(new Continuation2<Object, Void>() {

                    @Override
                    public Void then(final Task task) throws Exception {

                        boolean isCancelled;
                        // Cancellation is read under the inner task's lock, the same lock
                        // TaskCompletionSource holds while setting it.
                        synchronized (task.lock) {
                            isCancelled = task.cancelled;
                        }
                        TaskCompletionSource tcs1 = tcs;
                        if (isCancelled) {
                            tcs1.cancel();
                        } else if (task.isFaulted()) {
                            tcs1.setError(task.getError());
                        } else {
                            tcs1.setResult(task.getResult());
                        }
                        return null;
                    }
                });
            }
        } catch (CancellationException e) {
            tcs.cancel();
        } catch (Exception e) {
            tcs.setError(e);
        }
    }
}
