package app.startup

import android.util.Log
import androidx.media3.common.e0_2
import app.chat.messaging.TencentImHelper
import com.appsflyer.AppsFlyerLib
import com.caldetia.android.AppsFlyerAttributionListener
import com.caldetia.android.MyApplication
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig

/**
 * The SDK start-up that MyApplication.onCreate runs off the main thread, so the app does not wait
 * for it: kind 1 starts Firebase (and the analytics instance that the app logs to), the Tencent IM
 * SDK with the app's connection listener, and AppsFlyer with the app's attribution and deep-link
 * listeners. A failing SDK is logged and the others still start.
 */
class StartupTask(private val application: MyApplication, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            1 -> {
                startFirebase()
                startTencentIm()
                startAppsFlyer()
            }
        }
    }

    private fun startFirebase() {
        try {
            FirebaseApp.initializeApp(application)
            application.firebaseAnalytics = FirebaseAnalytics.getInstance(application)
        } catch (e: Exception) {
            Log.e(TAG, "Firebase start failed", e)
        }
    }

    private fun startTencentIm() {
        try {
            val manager = V2TIMManager.getInstance()
            // The listener goes in before the SDK starts, so it hears the first connection.
            manager.addIMSDKListener(TencentImHelper.instance().mV2TIMSDKListener)
            if (!manager.initSDK(application, IM_SDK_APP_ID, V2TIMSDKConfig())) {
                Log.e(TAG, "Tencent IM initSDK failed")
            }
        } catch (e: Exception) {
            Log.e(TAG, "Tencent IM start failed", e)
        }
    }

    private fun startAppsFlyer() {
        try {
            val appsFlyer = AppsFlyerLib.getInstance()
            appsFlyer.init(application.key, AppsFlyerAttributionListener(), application)
            // Deep links that open the app go to the application, which keeps the one-link data.
            appsFlyer.subscribeForDeepLink(e0_2(application, 0))
            appsFlyer.start(application)
        } catch (e: Exception) {
            Log.e(TAG, "AppsFlyer start failed", e)
        }
    }

    companion object {
        private const val TAG = "StartupTask"

        /** The app's Tencent IM SDKAppID; the caldetia.im.sdkappid setting gives it. */
        private val IM_SDK_APP_ID: Int = Integer.getInteger("caldetia.im.sdkappid", 0)
    }
}
