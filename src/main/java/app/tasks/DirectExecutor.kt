/*
 * Executor that runs each Runnable at once on the calling thread.
 */
package app.tasks

import java.util.concurrent.Executor

object DirectExecutor: Executor {
    override fun execute(r: Runnable) {
        r.run()
    }
}
