package app.network

import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Base64
import app.device.ShuMeiManager
import app.time.ServerClock
import app.tracking.AnalyticsTracker
import com.android.billingclient.api.z
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.caldetia.android.ui.network.HeaderCutenessHelper
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.DeviceUtils
import com.caldetia.android.utils.DataStoreUtils
import com.lanrario.datawarehouse.util.DeviceUtil
import okhttp3.Interceptor
import okhttp3.Response
import java.util.TimeZone

class HeaderInterceptor(val sessionManager: SessionManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()
        val deleteAccountInfo = CurrentUserHelper.deleteAccountInfo
        var token: String?
        if (deleteAccountInfo == null || !deleteAccountInfo.isFreeze) {
            token = sessionManager.currentUser?.accessToken
            // A null or empty session token both fall back to the token stored under
            // BIND_PHONE_USER_INFO_TOKEN.
            if (token?.isEmpty() != false) {
                token = DataStoreUtils.getString("BIND_PHONE_USER_INFO_TOKEN")
            }
            if (token != null) {
                requestBuilder.c.a("AccessToken", token)
            }
        } else {
            // A frozen account keeps sending its old token. The AccessToken header is left out
            // only when that token is null.
            token = deleteAccountInfo.oldAccessToken
            if (token != null) {
                requestBuilder.c.a("AccessToken", token)
            }
        }
        CurrentUserHelper.currentUser?.let { user ->
            val userId: Long = user.id
            val userIdText = "" + userId
            requestBuilder.c.a("playerState", if (user.isPlayer) "1" else "0")
            val timeStamp = ServerClock.getInstance().getServerTime()
            // The signed text is the user id followed by the server time, e.g. id 42 at 1700 gives
            // "421700". Server time is used so the sign does not depend on the device clock.
            val signSource = userIdText + timeStamp
            // Flag 2 is Base64.NO_WRAP, so no line breaks end up in the header value.
            val base64sign = Base64.encodeToString(signSource.toByteArray(Charsets.UTF_8), 2)
            val sign = z.b(signSource)
            requestBuilder.c.a("signStr", base64sign)
            requestBuilder.c.a("sign", sign)
            requestBuilder.c.a("timeStamp", timeStamp.toString())
        }

        var phoneModelName: String = DeviceUtil.getPhoneModelName()
        try {
            // Characters outside printable ASCII are written as \uXXXX escapes
            val buffer = StringBuffer()
            for (i in 0 until phoneModelName.length) {
                val c = phoneModelName[i]
                if (c.code > 31 && c.code < 127) {
                    buffer.append(c)
                } else {
                    val escaped: String = String.format("\\u%04x", c.code)
                    buffer.append(escaped)
                }
            }
            phoneModelName = buffer.toString()
        } catch (e: Exception) {
        }

        requestBuilder.c.a("deviceName", phoneModelName)
        requestBuilder.c.a("os", "Android")
        requestBuilder.c.a("osVersion", Build.VERSION.RELEASE)
        requestBuilder.c.a("locale", DeviceUtil.getDeviceLanguage())
        requestBuilder.c.a("userLocale", CurrentUserHelper.getUserLocale())
        requestBuilder.c.a("appVersion", DeviceUtil.getMainVersion())
        requestBuilder.c.a("appPlat", "Android")
        // rawOffset is in milliseconds and leaves out daylight saving, e.g. UTC+8 gives
        // "28800000".
        val zoneOffset = TimeZone.getDefault().rawOffset.toString()
        requestBuilder.c.a("timeZoneOffset", zoneOffset)
        val zoneId = TimeZone.getDefault().id
        requestBuilder.c.a("zoneId", zoneId)
        val deviceToken = DeviceUtils.getDeviceId()
        requestBuilder.c.a("deviceToken", deviceToken)
        val globalConfigs = this.sessionManager.getGlobalConfigs()
        // A stored proxy_header value wins over the global config. If both are null the header is
        // sent empty.
        val proxyHeader = DataStoreUtils.getString("proxy_header", globalConfigs?.proxyHeader)
        requestBuilder.c.a("proxyHeader", proxyHeader ?: "")

        val telephonyManager = Utils.getApp().getSystemService("phone") as TelephonyManager
        // 5 is TelephonyManager.SIM_STATE_READY. Any other SIM state reports false.
        val hasSim = telephonyManager.simState == 5
        requestBuilder.c.a("hasSim", hasSim.toString())
        val hasProxy = DeviceUtil.isDeviceInVPN()
        requestBuilder.c.a("hasProxy", hasProxy.toString())
        requestBuilder.c.a("sourceName", "MST")
        val packageName = AppUtils.getAppPackageName()
        requestBuilder.c.a("packageName", packageName)
        val appLog = AnalyticsTracker.appLog
        val ssId = appLog.getSsid()
        ssId?.let {
            requestBuilder.c.a("dataRangerSsid", it)
        }
        val bddId = appLog.getBdDid()
        bddId?.let {
            requestBuilder.c.a("dataRangerBddid", it)
        }
        val shuMeiDeviceId = ShuMeiManager.getInstance().deviceId
        if (!TextUtils.isEmpty(shuMeiDeviceId)) {
            requestBuilder.c.a("shumeiDeviceId", shuMeiDeviceId)
            val cutenessHelper = HeaderCutenessHelper.getInstance()
            // headerMap is shared across request threads, so the write is made under the helper's
            // lock.
            synchronized(cutenessHelper) {
                cutenessHelper.headerMap.put("sm", shuMeiDeviceId)
            }
            // The signed cuteness header is built only after the "sm" entry is set, and only when
            // a ShuMei device id exists.
            val cuteness = HeaderCutenessHelper.getInstance().buildSignedHeader()
            cuteness?.let {
                requestBuilder.c.a("cuteness", it)
            }
        }
        // A stored local IP is sent as x-forwarded-for. Without one, no such header is added.
        val localIp = DataStoreUtils.getString("sp_developer_local_ip", null)
        localIp?.let {
            requestBuilder.c.a("x-forwarded-for", it)
        }
        return chain.proceed(requestBuilder.build())
    }
}
