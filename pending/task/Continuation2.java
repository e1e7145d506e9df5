package task;

/**
 * Code to run once a {@link Task} is complete.
 *
 * @param <TResult> The type of the {@link Task}'s result given.
 * @param <TContinuationResult> The type of result that is then returned from the
 *        {@code Continuation}.
 */
public interface Continuation2<TResult, TContinuationResult> {
    /**
     * Handles logic that occurs after the provided {@link Task} is finished executing.
     *
     * @param task A {@link Task} that you explicitly have attached to this
     *                       {@code Continuation}.
     */
    TContinuationResult then(Task<TResult> task) throws Exception;
}
