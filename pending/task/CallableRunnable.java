/*
 * Runs a Callable and settles a TaskCompletionSource with the outcome: the returned value becomes
 * the task result, a CancellationException cancels the task, and any other Exception is recorded
 * as its error.
 */
package task;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

final class CallableRunnable implements Runnable {

    public final TaskCompletionSource tcs;
    public final Callable callable;

    public CallableRunnable(TaskCompletionSource tcs0, Callable callable0) {
        tcs = tcs0;
        callable = callable0;
    }

    @Override
    public void run() {
        TaskCompletionSource tcs = this.tcs;
        try {
            tcs.setResult(callable.call());
        } catch (CancellationException e) {
            tcs.cancel();
        } catch (Exception e) {
            tcs.setError(e);
        }
    }
}
