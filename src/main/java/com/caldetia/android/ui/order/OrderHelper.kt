package com.caldetia.android.ui.order

import android.content.Context
import android.os.Process

/**
 * Environment check of the device scan (DeviceScanCallback), which reports a match as code 3
 * before it looks for app-cloning tools.
 */
object OrderHelper {
    /**
     * True when the app runs under a secondary Android user, as the system's own "dual app" and
     * secure-folder features run it (each user's uids are offset by 100000 per user id).
     */
    @JvmStatic
    fun checkEnvironment(context: Context?): Boolean = context != null && Process.myUid() / 100000 != 0
}
