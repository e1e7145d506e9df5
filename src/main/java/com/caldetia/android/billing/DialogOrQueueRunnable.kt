package com.caldetia.android.billing

import android.app.Dialog
import com.caldetia.android.event.NewPaySuccessEvent
import qa.DialogBuilder
import org.greenrobot.eventbus.EventBus
import okhttp3.internal.connection.RealConnectionPool

/**
 * The mode picks what the target is cast to: 0 expects a dialog builder, any other value OkHttp's
 * connection pool, whose idle connections it cleans up.
 */
class DialogOrQueueRunnable(
    private val target: Any,
    private val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                val builder = target as DialogBuilder.Builder
                val dialog: Dialog = DialogBuilder(
                    builder.context,
                    builder.title,
                    builder.message,
                    builder.confirmText,
                    builder.cancelText,
                    builder.cancelable,
                    builder.listener
                ).dialog
                    ?: throw NullPointerException("Called method on null Dialog. Create dialog using `Builder` before calling on Dialog")
                dialog.show()
                // The success event is posted only after show() returns, so subscribers see the
                // dialog already up.
                EventBus.getDefault().post(NewPaySuccessEvent())
            }
            else -> {
                val pool = target as RealConnectionPool
                // Loops until cleanup returns -1; a return of 0 runs cleanup again at once without
                // waiting.
                while (true) {
                    val nanos = pool.cleanup(System.nanoTime())
                    if (nanos == -1L) {
                        return
                    }
                    if (nanos > 0L) {
                        // Object.wait takes milliseconds plus extra nanoseconds, so 2,500,000 ns
                        // becomes 2 ms and 500,000 ns.
                        val millis = nanos / 1000000L
                        val remainder = nanos - 1000000L * millis
                        // wait() needs the pool's monitor held, which also lets code that
                        // notifies on it wake this loop early.
                        synchronized(pool) {
                            try {
                                (pool as java.lang.Object).wait(millis, remainder.toInt())
                            } catch (ex: InterruptedException) {
                                // An interrupt only re-runs the cleanup check.
                            }
                        }
                    }
                }
            }
        }
    }
}
