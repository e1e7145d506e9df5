/*
 * Suspends a coroutine until a Play services Task finishes. A task that has already finished is
 * answered at once. Otherwise a TaskCompletionListener run through DirectExecutor resumes the
 * coroutine on the thread that completes the task.
 */
package app.tasks

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException

suspend fun <T> Task<T>.awaitTask(): T {
    // fast path
    if (isComplete) {
        val e = exception
        return if (e == null) {
            // The exception is checked before the cancelled flag, in the same order as the
            // listener.
            if (isCanceled) {
                throw CancellationException("Task $this was cancelled normally.")
            } else {
                result
            }
        } else {
            throw e
        }
    }

    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener(DirectExecutor, TaskCompletionListener(cont))
    }
}
