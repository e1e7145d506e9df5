package com.caldetia.android.ui.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runs work on the main thread (now or after a delay) or on a shared pool of background threads.
 */
object ThreadExecutor {

    private val mainHandler = Handler(Looper.getMainLooper())

    private val threadCount = AtomicInteger()

    private val background: ExecutorService = Executors.newCachedThreadPool(ThreadFactory { runnable ->
        Thread(runnable, "ThreadExecutor-" + threadCount.incrementAndGet())
    })

    @JvmStatic
    fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

    /**
     * Runs task at once when called on the main thread, else posts it there.
     */
    @JvmStatic
    fun runOnUI(task: Runnable) {
        if (isMainThread()) {
            task.run()
        } else {
            mainHandler.post(task)
        }
    }

    @JvmStatic
    fun runOnUIDelay(task: Runnable, delayMillis: Long) {
        mainHandler.postDelayed(task, delayMillis)
    }

    /**
     * Takes back a task posted with runOnUI or runOnUIDelay that has not run yet.
     */
    @JvmStatic
    fun removeTask(task: Runnable?) {
        task?.let { mainHandler.removeCallbacks(it) }
    }

    @JvmStatic
    fun removeHandlerTask(task: Runnable?) {
        removeTask(task)
    }

    @JvmStatic
    fun execute(task: Runnable) {
        background.execute(task)
    }
}
