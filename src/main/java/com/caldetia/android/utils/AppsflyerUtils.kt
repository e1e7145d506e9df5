package com.caldetia.android.utils

import android.content.Context
import com.appsflyer.AppsFlyerLib

/**
 * The app's AppsFlyer events.
 */
object AppsflyerUtils {

    /**
     * A new account was registered.
     */
    const val REGISTER = "LITA_USER_REGISTER"

    @JvmStatic
    fun sendAppsflyerData(eventName: String, values: Map<String, Any>, context: Context) {
        AppsFlyerLib.getInstance().logEvent(context.applicationContext, eventName, values)
    }
}
