/*
 * Watches activity lifecycle callbacks to spot the app coming back to the foreground and to tell
 * the registered listeners. onActivityResumed records the last resumed activity. onActivityStarted
 * compares the started activity's class with that record and, on a match, calls every listener in
 * list order. isInForeground reads ProcessLifecycleOwner on its own, and getInstance hands out one
 * shared instance.
 */
package com.caldetia.android.ui.common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import logging.ErrorLogger

class AppForegroundTracker private constructor() : Application.ActivityLifecycleCallbacks {
    var currentActivity: Activity? = null
    /**
     * Callers add and remove listeners directly; every listener in the list is called on each
     * class-matched start.
     */
    val listeners = ArrayList<AppForegroundListener>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // Only the class is compared, not the instance. Starting a new instance of the last
        // resumed class also matches, because its onActivityStarted runs before its own
        // onActivityResumed. A null currentActivity never matches.
        if(currentActivity?.javaClass == activity.javaClass) {
            ErrorLogger.log("!!! APP comes from backgroud!!!")
            listeners.forEach { listener -> listener.onAppForeground(activity) }
        }
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    companion object {
        @Volatile
        private var INSTANCE: AppForegroundTracker? = null

        val isInForeground: Boolean
            get() {
            ErrorLogger.log("!!! ProcessLifecycleOwner.get().getLifecycle().getCurrentState(): " + ProcessLifecycleOwner.get().lifecycle.currentState + " ")
            // True only for STARTED or RESUMED; INITIALIZED, CREATED and DESTROYED all count as
            // not in the foreground.
            return ProcessLifecycleOwner.get().lifecycle.currentState == Lifecycle.State.STARTED
                || ProcessLifecycleOwner.get().lifecycle.currentState == Lifecycle.State.RESUMED

        }

        /**
         * This is the same check as a function. The property getter already compiles to
         * isInForeground(), so the JvmName avoids a clash on the JVM.
         */
        @JvmName("isInForegroundNow")
        fun isInForeground(): Boolean = isInForeground

        fun getInstance(): AppForegroundTracker {
            // The volatile field lets this unlocked read see a published instance. The second null
            // check inside the lock stops two threads that both saw null from each creating one.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: AppForegroundTracker().also { INSTANCE = it }
            }
        }
    }
}
