package com.caldetia.android.ui.common

import android.app.Activity

/**
 * Receives foreground notifications from AppForegroundTracker.
 */
interface AppForegroundListener {
    /**
     * Called when app comes into the foreground.
     * 
     * @param activity The activity instance that triggered the foreground state.
     */
    fun onAppForeground(activity: Activity)
}
