/*
 * Bridges a Task's completion into a cancellable coroutine. Failure resumes it with the task's
 * exception, cancellation cancels it, and success resumes it with the result; awaitTask registers
 * this listener.
 */
package app.tasks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class TaskCompletionListener<T>(
    private val continuation: CancellableContinuation<T>,
) : OnCompleteListener<T> {

    override fun onComplete(task: Task<T>) {
        val exception = task.exception
        // An exception takes precedence over the cancelled flag.
        if (exception != null) {
            continuation.resumeWithException(exception)
        } else {
            if (task.isCanceled) {
                continuation.cancel(null)  // Task was cancelled normally.
            } else {
                continuation.resume(task.result)
            }
        }
    }
}
