package task;

/**
 * A TaskCompletionSource represents the producer side of a {@link Task}, providing methods to
 * complete the underlying {@link Task} successfully with {@link #setResult}, unsuccessfully with
 * {@link #setError(Exception)} or to transition directly to the cancelled state with
 * {@link #cancel}.
 */
public final class TaskCompletionSource<TResult> {

    public final Task<TResult> task = new Task<TResult>();

    /**
     * Creates a {@code TaskCompletionSource} to back a task.
     */
    public TaskCompletionSource() {
    }

    /**
     * Completes the underlying {@link Task} by setting the cancellation flag, and then notifies any
     * listeners that the {@code Task} is complete.
     */
    public void cancel() {
        boolean cancelled;
        // Checking and setting complete under one lock makes the first of cancel, setResult or
        // setError win; later calls throw.
        synchronized (task.lock) {
            if (task.complete) {
                cancelled = false;
            } else {
                task.complete = true;
                task.cancelled = true;
                task.lock.notifyAll();
                // Waiting threads are woken first, and continuations start while the lock is still
                // held.
                task.runContinuations();
                cancelled = true;
            }
        }
        if (!cancelled) {
            throw new IllegalStateException("Cannot cancel a completed task.");
        }
    }

    /**
     * Completes the underlying {@link Task} with a result, and then notifies any listeners that the
     * {@code Task} is complete.
     */
    public void setResult(TResult result) {
        // A false return means the task was already complete.
        if (!task.trySetResult(result)) {
            throw new IllegalStateException("Cannot set the result of a completed task.");
        }
    }

    /**
     * Completes the underlying {@link Task} with an error as the cause, and then notifies any
     * listeners that the {@code Task} is complete.
     */
    public void setError(Exception error) {
        boolean errorSet;
        synchronized (task.lock) {
            if (task.complete) {
                errorSet = false;
            } else {
                task.complete = true;
                // A null error still marks the task complete.
                task.error = error;
                task.lock.notifyAll();
                task.runContinuations();
                errorSet = true;
            }
        }
        if (!errorSet) {
            throw new IllegalStateException("Cannot set the error on a completed task.");
        }
    }
}
