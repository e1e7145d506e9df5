package app.startup

import android.util.Log
import app.chat.messaging.TencentImHelper
import com.caldetia.android.MyApplication
import com.caldetia.android.ShuMeiInitCallback
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.ishumei.smantifraud.SmAntiFraud
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig

/**
 * The SDK start-up that MyApplication.onCreate runs off the main thread, so the app does not wait
 * for it: kind 1 starts Firebase (and the analytics instance that the app logs to), the Tencent
 * IM SDK with the app's connection listener and the ShuMei SDK, which hands the device id to
 * ShuMeiInitCallback (AppsFlyer starts in its own task,
 * com.appsflyer.internal.a_2). A failing SDK is logged and the others still start.
 */
class StartupTask(private val application: MyApplication, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            1 -> {
                startFirebase()
                startTencentIm()
                SmAntiFraud.create(application, ShuMeiInitCallback())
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
            manager.addIMSDKListener(TencentImHelper.getInstance().mV2TIMSDKListener)
            if (!manager.initSDK(application, IM_SDK_APP_ID, V2TIMSDKConfig())) {
                Log.e(TAG, "Tencent IM initSDK failed")
            }
        } catch (e: Exception) {
            Log.e(TAG, "Tencent IM start failed", e)
        }
    }

    companion object {
        private const val TAG = "StartupTask"

        /** The app's Tencent IM SDKAppID; the caldetia.im.sdkappid setting gives it. */
        private val IM_SDK_APP_ID: Int = Integer.getInteger("caldetia.im.sdkappid", 0)
    }
}
