package com.caldetia.android.utils

import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.caldetia.android.MyApplication
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * One analytics event: its name and parameters, sent to every registered proxy (Firebase and the
 * data warehouse) by trackAll, or to AppsFlyer by trackAppsFlyer.
 */
class StatisticUtils(val eventName: String) {

    /**
     * A place that events are sent to.
     */
    interface AnalyticProxy {
        fun track(eventName: String, bundle: Bundle)
    }

    object FirebaseAnalyticProxy : AnalyticProxy {
        override fun track(eventName: String, bundle: Bundle) {
            val context = MyApplication.appContext ?: return
            FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle)
        }
    }

    /**
     * The app's data warehouse (and DataRangers, through EventTracker).
     */
    object DataWarehouseAnalyticProxy : AnalyticProxy {
        override fun track(eventName: String, bundle: Bundle) {
            val params = HashMap<String, Any?>()
            for (key in bundle.keySet()) {
                @Suppress("DEPRECATION")
                params[key] = bundle.get(key)
            }
            EventTracker.trackEvent(eventName, params)
        }
    }

    /**
     * The parameters, made when the first one is put.
     */
    var bundle: Bundle? = null

    private fun params(): Bundle = bundle ?: Bundle().also { bundle = it }

    private val proxies = mutableListOf<AnalyticProxy>()

    init {
        StatisticUtilsInitializer(this).invoke()
    }

    fun addProxy(proxy: AnalyticProxy) {
        proxies.add(proxy)
    }

    fun putString(key: String, value: String?): StatisticUtils {
        params().putString(key, value)
        return this
    }

    /**
     * Takes the value first and the key second, the other way round from putString.
     */
    fun putInt(value: Int, key: String): StatisticUtils {
        params().putInt(key, value)
        return this
    }

    fun putDouble(key: String, value: Double): StatisticUtils {
        params().putDouble(key, value)
        return this
    }

    /**
     * Numbers and booleans keep their type; anything else is sent as its text.
     */
    fun put(key: String, value: Any?): StatisticUtils {
        when (value) {
            null -> params().putString(key, null)
            is Int -> params().putInt(key, value)
            is Long -> params().putLong(key, value)
            is Double -> params().putDouble(key, value)
            is Float -> params().putFloat(key, value)
            is Boolean -> params().putBoolean(key, value)
            else -> params().putString(key, value.toString())
        }
        return this
    }

    fun addParam(key: String, value: String?): StatisticUtils = putString(key, value)

    fun type(key: String, value: String?): StatisticUtils = putString(key, value)

    fun putParam(key: String, value: Any?): StatisticUtils = put(key, value)

    /**
     * Sends the event to every proxy.
     */
    fun trackAll() {
        for (proxy in proxies.toList()) {
            try {
                proxy.track(eventName, params())
            } catch (e: Exception) {
                com.caldetia.android.ui.utils.LitaLogger.e("StatisticUtils", "$eventName: ${e.message}")
            }
        }
    }

    fun report() = trackAll()

    fun send() = trackAll()

    fun eventEnd() = trackAll()

    /**
     * Sends the event to AppsFlyer alone.
     */
    fun trackAppsFlyer() {
        val context = MyApplication.appContext ?: return
        val values = HashMap<String, Any>()
        val params = params()
        for (key in params.keySet()) {
            @Suppress("DEPRECATION")
            params.get(key)?.let { values[key] = it }
        }
        AppsFlyerLib.getInstance().logEvent(context, eventName, values)
    }

    fun f() = trackAppsFlyer()
}
