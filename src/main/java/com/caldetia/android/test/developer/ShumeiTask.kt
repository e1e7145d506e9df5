package com.caldetia.android.test.developer

import app.device.ShuMeiManager

/**
 * The ShuMei token that the running app holds, for the developer menu to compare with the
 * production token that the build carries.
 */
object ShumeiTask {

    /**
     * The ShuMei device id now in use (the developer override or the one the SDK gave), or null
     * when none has been given yet. It reads the stored id, so call it off the main thread.
     */
    @JvmStatic
    fun getToken(): String? = ShuMeiManager.getInstance().getDeviceId()?.takeIf { it.isNotEmpty() }
}
