/*
 * Handles the AppsFlyer conversion and app-open callbacks: each payload is logged, and a
 * sourceInfo value can be saved under "SOURCE". On success, the whole payload can also be saved as
 * JSON under "AF_CONVERSION", depending on media_source. A non-organic first launch also reports
 * its ad set with the elapsed startup time and may start a deep link. A successful conversion that
 * throws no exception ends with DeepLinkHelper.postAfParam.
 */
package com.caldetia.android

import android.text.TextUtils
import com.android.billingclient.api.v_2
import com.appsflyer.AppsFlyerConversionListener
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.LitaLogger
import com.caldetia.android.ui.utils.toJson
import com.caldetia.android.utils.DataStoreUtils
import com.caldetia.android.utils.DeepLinkHelper
import com.caldetia.android.utils.StatisticUtils

class AppsFlyerAttributionListener : AppsFlyerConversionListener {
    override fun onConversionDataSuccess(conversionData: Map<String, Any?>) {
        // The whole success path sits in one try, so an exception while serialising or storing one
        // field skips every later step, including postAfParam.
        try {
            val afJson = toJson(conversionData)
            LitaLogger.d("aaaa", "onConversionDataSuccess  $afJson")
            val source = conversionData["sourceInfo"]?.toString()
            if (v_2.e(source)) {
                DataStoreUtils.putString("SOURCE", source)
            }
            LoggerUtils.d1("onConversionDataSuccess$afJson")
            // A missing key becomes the text "null" through toString(), so this branch runs only
            // when both keys are present with exactly these values.
            if (conversionData["af_status"].toString() == "Non-organic" && conversionData["is_first_launch"].toString() == "true") {
                val value = conversionData["af_adset"]?.toString()
                val params_af = StatisticUtils("DEBUG_APPSFLYER_GOOGLE_DDL")
                params_af.putString("data", value)
                // "time" is the number of milliseconds since MyApplication.onCreate set
                // createTime; with no instance it subtracts 0 and reports the raw current time.
                params_af.putString(
                    "time",
                    (System.currentTimeMillis() - (MyApplication.instance?.createTime ?: 0L)).toString()
                )
                params_af.trackAll()
                if (value?.contains("_") == true) {
                    // For example "12_34" gives ["12", "34"] and is passed on if both parts pass
                    // the v_2.e check, while "1_2_3" gives three parts and is dropped.
                    val ids = value.split("_")
                    if (ids.size == 2 && v_2.e(ids[0]) && v_2.e(ids[1])) {
                        DeepLinkHelper.doDeepLink(ids[0], ids[1], true, "onConversionDataSuccess")
                    }
                }
            }
            val media_source = conversionData["media_source"]?.toString()
            if (v_2.e(media_source)) {
                DataStoreUtils.putString("AF_CONVERSION", afJson)
            }
            DeepLinkHelper.postAfParam()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onConversionDataFail(errorMessage: String) {
        LitaLogger.d("aaaa", "onConversionDataFail  $errorMessage")
        LoggerUtils.d1("onConversionDataFail:$errorMessage")
    }

    override fun onAppOpenAttribution(conversionData: Map<String, String>) {
        val sourceInfo = conversionData["sourceInfo"]
        if (!TextUtils.isEmpty(sourceInfo)) {
            LitaLogger.d("aaaa", "onAppOpenAttribution sourceInfo: $sourceInfo")
            DataStoreUtils.putString("SOURCE", sourceInfo)
        }
        try {
            LoggerUtils.d1("onAppOpenAttribution: ${toJson(conversionData)}")
        } catch (_: Exception) {
        }
    }

    override fun onAttributionFailure(errorMessage: String) {
        LitaLogger.d("aaaa", "onAttributionFailure errorMessage: $errorMessage")
    }
}
