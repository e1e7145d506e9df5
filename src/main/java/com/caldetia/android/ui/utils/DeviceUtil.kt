package com.caldetia.android.ui.utils

import android.content.Context
import android.telephony.TelephonyManager
import com.caldetia.android.MyApplication
import java.util.Locale

/**
 * The device's language and the country it is used in (the SIM's or network's country, else the
 * locale's), which pick regional defaults such as the login methods.
 */
object DeviceUtil {

    @JvmStatic
    fun getDeviceLanguage(): String = Locale.getDefault().language

    /**
     * The country as an upper-case ISO code ("TH", "KR"); "" when unknown.
     */
    @JvmStatic
    fun getCountryCode(): String {
        val telephony = MyApplication.appContext?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val fromTelephony = telephony?.simCountryIso?.takeIf { it.isNotEmpty() }
            ?: telephony?.networkCountryIso?.takeIf { it.isNotEmpty() }
        return (fromTelephony ?: Locale.getDefault().country).uppercase(Locale.US)
    }

    @JvmStatic
    fun isThailand(): Boolean = getCountryCode() == "TH"

    @JvmStatic
    fun isSouthKorea(): Boolean = getCountryCode() == "KR"

    @JvmStatic
    fun isVietnam(): Boolean = getCountryCode() == "VN"

    /**
     * The language code for BaiShun games: ISO codes, with the old Java codes of Indonesian and
     * Hebrew replaced and Chinese split by script.
     */
    @JvmStatic
    fun getBaiShunLanguage(): String {
        val locale = Locale.getDefault()
        return when (val language = locale.language) {
            "in" -> "id"
            "iw" -> "he"
            "zh" -> if (locale.country == "CN" || locale.script == "Hans") "zh-CN" else "zh-TW"
            else -> language
        }
    }
}
