package com.appsflyer.internal

import com.appsflyer.AppsFlyerLib
import com.caldetia.android.AppsFlyerAttributionListener
import com.caldetia.android.BuildConfig
import com.caldetia.android.MyApplication
import androidx.media3.common.e0_2

/**
 * The app's merged start-up task (R8 placed it in this AppsFlyer package; it is no part of
 * AppsFlyer). Kind 1 starts AppsFlyer off the main thread: its attribution goes to the app's
 * conversion listener and its deep links to the application's deep-link handler.
 */
class a_2(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        val application = target as MyApplication
        val appsFlyer = AppsFlyerLib.getInstance()
        appsFlyer.init(BuildConfig.APPSFLYER_DEV_KEY, AppsFlyerAttributionListener(), application)
        appsFlyer.subscribeForDeepLink(e0_2(application, kind))
        appsFlyer.start(application)
    }
}
