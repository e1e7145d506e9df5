/*
 * Rebuilds each outgoing request with headers for the session token, a user signature, device,
 * locale, time zone, network state and analytics identifiers, then proceeds with the rebuilt
 * request. The token comes from the session or from stored data unless the account is frozen, in
 * which case the old token is used. All values are read from SessionManager, CurrentUserHelper,
 * DataStoreUtils and shared singletons on every call, so the headers reflect state at the moment
 * of the request. addHeader appends, so a header already on the request with the same name is kept
 * alongside the new one.
 */
package app.network

import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Base64
import app.device.ShuMeiManager
import clock.ServerClock
import app.telemetry.AnalyticsTracker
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
        // When there is no deletion info or the account is not frozen, the session token is used,
        // with a stored fallback; when it is frozen, only oldAccessToken is used.
        var token: String?
        if (deleteAccountInfo == null || !deleteAccountInfo.isFreeze()) {
            token = sessionManager.currentUser?.accessToken
            // token?.isEmpty() != false is true for both null and "", so either case falls back to
            // the stored bind-phone token.
            if (token?.isEmpty() != false) {
                token = DataStoreUtils.getString("BIND_PHONE_USER_INFO_TOKEN")
            }
            // If both sources are null, the request goes out with no AccessToken header.
            if (token != null) {
                requestBuilder.addHeader("AccessToken", token)
            }
        } else {
            // A frozen account has no fallback: a null oldAccessToken means no AccessToken header.
            token = deleteAccountInfo.oldAccessToken
            if (token != null) {
                requestBuilder.addHeader("AccessToken", token)
            }
        }
        // The signing headers read CurrentUserHelper's user, not sessionManager's, and are skipped
        // when it is null.
        CurrentUserHelper.currentUser?.let { user ->
            val userId: Long = user.id
            val userIdText = "" + userId
            requestBuilder.addHeader("playerState", if (user.isPlayer) "1" else "0")
            val timeStamp = ServerClock.getInstance().getServerTime()
            // The id and the server time are concatenated as text, e.g. id 42 and time 123456 give
            // "42123456". signStr, sign and timeStamp all derive from this one timeStamp value, so
            // they stay consistent.
            val signSource = userIdText + timeStamp
            // Flag 2 is Base64.NO_WRAP, so no line break ends up inside the header value.
            val base64sign = Base64.encodeToString(signSource.toByteArray(Charsets.UTF_8), 2)
            val sign = z.b(signSource)
            requestBuilder.addHeader("signStr", base64sign)
            requestBuilder.addHeader("sign", sign)
            requestBuilder.addHeader("timeStamp", timeStamp.toString())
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

        requestBuilder.addHeader("deviceName", phoneModelName)
        requestBuilder.addHeader("os", "Android")
        requestBuilder.addHeader("osVersion", Build.VERSION.RELEASE)
        requestBuilder.addHeader("locale", DeviceUtil.getDeviceLanguage())
        requestBuilder.addHeader("userLocale", CurrentUserHelper.getUserLocale())
        requestBuilder.addHeader("appVersion", DeviceUtil.getMainVersion())
        requestBuilder.addHeader("appPlat", "Android")
        // rawOffset is in milliseconds and leaves out daylight saving, e.g. UTC+7 gives
        // "25200000".
        val zoneOffset = TimeZone.getDefault().rawOffset.toString()
        requestBuilder.addHeader("timeZoneOffset", zoneOffset)
        val zoneId = TimeZone.getDefault().id
        requestBuilder.addHeader("zoneId", zoneId)
        val deviceToken = DeviceUtils.getDeviceId()
        requestBuilder.addHeader("deviceToken", deviceToken)
        val globalConfigs = this.sessionManager.getGlobalConfigs()
        // A stored "proxy_header" wins over the global config value, and if both are null an empty
        // header is sent.
        val proxyHeader = DataStoreUtils.getString("proxy_header", globalConfigs?.proxyHeader)
        requestBuilder.addHeader("proxyHeader", proxyHeader ?: "")

        val telephonyManager = Utils.getApp().getSystemService("phone") as TelephonyManager
        // 5 is TelephonyManager.SIM_STATE_READY, so any other SIM state, such as absent or locked,
        // reports "false".
        val hasSim = telephonyManager.simState == 5
        requestBuilder.addHeader("hasSim", hasSim.toString())
        val hasProxy = DeviceUtil.isDeviceInVPN()
        requestBuilder.addHeader("hasProxy", hasProxy.toString())
        requestBuilder.addHeader("sourceName", "MST")
        val packageName = AppUtils.getAppPackageName()
        requestBuilder.addHeader("packageName", packageName)
        val appLog = AnalyticsTracker.store
        val ssId = appLog.getSsid()
        // The two analytics ids are added only when the store returns a non-null value.
        ssId?.let {
            requestBuilder.addHeader("dataRangerSsid", it)
        }
        val bddId = appLog.getBdDid()
        bddId?.let {
            requestBuilder.addHeader("dataRangerBddid", it)
        }
        val shuMeiDeviceId = ShuMeiManager.getInstance().getDeviceId()
        // Both the shumeiDeviceId and the cuteness headers depend on a non-empty device id;
        // otherwise neither is sent.
        if (!shuMeiDeviceId.isNullOrEmpty()) {
            requestBuilder.addHeader("shumeiDeviceId", shuMeiDeviceId)
            val cutenessHelper = HeaderCutenessHelper.instance
            // headerMap belongs to a shared singleton that concurrent requests write to, so the
            // "sm" property is set under its lock.
            synchronized(cutenessHelper) {
                cutenessHelper.headerMap.addProperty("sm", shuMeiDeviceId)
            }
            val cuteness = HeaderCutenessHelper.instance.buildSignedHeader()
            cuteness?.let {
                // The cuteness header is added only when buildSignedHeader returns non-null.
                requestBuilder.addHeader("cuteness", it)
            }
        }
        // A stored developer IP, when present, is sent as x-forwarded-for.
        val localIp = DataStoreUtils.getString("sp_developer_local_ip", null)
        localIp?.let {
            requestBuilder.addHeader("x-forwarded-for", it)
        }
        return chain.proceed(requestBuilder.build())
    }
}
