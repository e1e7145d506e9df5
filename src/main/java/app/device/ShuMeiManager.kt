/*
 * Keeps one device id per process and sends a newly saved id to the server once. getInstance
 * builds the single ShuMeiManager under a lock, and deviceId and uploaded are the state its
 * methods share. getDeviceId prefers a developer override, then the in-memory value, then storage.
 * saveDeviceId writes memory and storage and keeps scheduling a delayed upload until a response
 * arrives.
 */
package app.device

import analytics.AnalyticsLogger
import android.text.TextUtils
import app.response.single.ApiCallback
import app.response.single.ApiRequest
import com.caldetia.android.data.body.ShuMeiBody
import com.caldetia.android.data.model.EmptyData
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.ThreadExecutor
import com.caldetia.android.utils.DataStoreUtils
import kotlinx.coroutines.Dispatchers

class ShuMeiManager {
    companion object {
        /**
         * Volatile so that a thread which sees INSTANCE as non-null outside the lock also sees the
         * fully constructed object.
         */
        @Volatile
        private var INSTANCE: ShuMeiManager? = null

        @JvmStatic
        fun getInstance(): ShuMeiManager {
            if (INSTANCE == null) {
                synchronized(ShuMeiManager::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = ShuMeiManager()
                    }
                }
            }

            return INSTANCE!!
        }
    }

    /**
     * The JVM getter is renamed because the property's default getter would clash with the
     * explicit getDeviceId() below.
     */
    @get:JvmName("getDeviceIdValue")
    var deviceId: String? = ""
    var uploaded = false

    @JvmName("getDeviceId")
    fun getDeviceId(): String? {
        val shumeiId = DataStoreUtils.getString("sp_developer_shumei_id", null)
        if (!TextUtils.isEmpty(shumeiId)) {
            deviceId = shumeiId
            return deviceId
        }
        // Storage is read only while the in-memory value is empty, for example on the first call,
        // since it starts as "".
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = DataStoreUtils.getString("SHU_MEI_DEVICEID")
        }
        return deviceId
    }

    @JvmName("hasDeviceId")
    fun hasDeviceId(source: String?): Boolean {
        val empty = !TextUtils.isEmpty(getDeviceId())
        if (!empty) {
            AnalyticsLogger.logEvent("HAVE_NOT_SHU_MEI_ID", "source", source)
        }
        return empty
    }

    @JvmName("saveDeviceId")
    fun saveDeviceId(newDeviceId: String?) {
        try {
            if (newDeviceId.isNullOrEmpty()) {
                return
            }
            deviceId = newDeviceId
            DataStoreUtils.putString("SHU_MEI_DEVICEID", newDeviceId)
            // uploaded is checked at scheduling time, so several saves made before a response each
            // schedule their own upload.
            if (!uploaded) {
                ThreadExecutor.runOnUIDelay(object : Runnable {
                    override fun run() {
                        // Login is checked 2000 ms later, when the runnable fires. If the user is
                        // logged out, nothing is sent and uploaded stays false, so the next save
                        // tries again.
                        if (!CurrentUserHelper.isLogin) {
                            return
                        }
                        val request = object : ApiRequest<EmptyData> {
                            override suspend fun getApiService(): HttpResponse<EmptyData> {
                                return ApiClient.getApiService().appLaunchShumeiKt(ShuMeiBody(newDeviceId)).await()
                            }
                        }
                        ApiRequestCompatHelper.getInstance().sendHttpRequest(
                            ApiRequestCompatHelper.getInstance().scope,
                            Dispatchers.Main,
                            request,
                            object : ApiCallback<EmptyData>() {
                                override fun onResponse(response: HttpResponse<EmptyData>?) {
                                    // Set in onResponse, so once any response arrives, later saves
                                    // no longer upload.
                                    uploaded = true
                                }
                            }
                        )
                    }
                }, 2000)
            }
        } catch (e: Exception) {
        }
    }
}
