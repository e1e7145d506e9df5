/*
 * Wraps the previously installed default handler: a TimeoutException thrown on the thread named
 * FinalizerWatchdogDaemon is swallowed, any other throwable is forwarded, and a null delegate
 * receives nothing.
 */
package com.caldetia.android

import java.util.concurrent.TimeoutException

class FinalizerTimeoutFilterHandler(private val delegate: Thread.UncaughtExceptionHandler?) :
    Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, e: Throwable) {
        // Drop finalizer watchdog timeouts, pass everything else on.
        MyApplication.instance.let {
            if ((t.name != "FinalizerWatchdogDaemon") || (e !is TimeoutException)) {
                delegate?.uncaughtException(t, e)
            }
        }
    }
}
