/*
 * The last known connection type is kept in the static networkType, and each broadcast reads it
 * again from ConnectivityManager's active network. Listeners live on the instance, but updates run
 * from the companion, so they are told only once instance has been set. isConnected,
 * getNetworkName and getNetworkLevel read the live connection on every call and do not use
 * networkType. Only changes of type are reported, so a move between two Wi-Fi networks tells no
 * one.
 */
package com.caldetia.android.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import com.caldetia.android.MyApplication

/**
 * Follows the device's connection (registered once by the application for connectivity and
 * Wi-Fi broadcasts) and tells the screens that listen when its type changes. Types: 0 none,
 * 1 Wi-Fi, 2 mobile, 3 other (ethernet, VPN...).
 */
class NetWorkStateManager : BroadcastReceiver() {

    /**
     * Called on the thread that ran updateNetworkState; for a broadcast that is the thread
     * onReceive runs on.
     */
    interface NetStateListener {
        fun onNetStateUpdate(oldType: Int, newType: Int)
    }

    /**
     * updateNetworkState iterates a copy, so a listener may remove itself inside onNetStateUpdate.
     */
    val listeners: MutableList<NetStateListener> = mutableListOf()

    override fun onReceive(context: Context?, intent: Intent?) {
        // Every broadcast rechecks the connection, but a repeated broadcast with an unchanged type
        // notifies nobody.
        updateNetworkState(true)
    }

    companion object {
        const val TYPE_NONE = 0
        const val TYPE_WIFI = 1
        const val TYPE_MOBILE = 2
        const val TYPE_OTHER = 3

        @JvmStatic
        var instance: NetWorkStateManager? = null

        /**
         * Stays -1 until the first update, so the first notifying update always reports a change
         * away from -1.
         */
        @JvmStatic
        var networkType: Int = -1
            private set

        private fun connectivity(): ConnectivityManager? =
            MyApplication.appContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

        private fun currentType(): Int {
            val manager = connectivity() ?: return TYPE_NONE
            // No active network, or one without capabilities, counts as no connection.
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return TYPE_NONE
            return when {
                // Wi-Fi is checked first, so a network with both transports counts as Wi-Fi.
                // Ethernet has neither transport but has internet, so it gives TYPE_OTHER.
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> TYPE_WIFI
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> TYPE_MOBILE
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) -> TYPE_OTHER
                else -> TYPE_NONE
            }
        }

        /**
         * Reads the connection again; notify tells the listeners when its type changed.
         */
        @JvmStatic
        fun updateNetworkState(notify: Boolean) {
            val oldType = networkType
            val newType = currentType()
            networkType = newType
            if (notify && oldType != newType) {
                // With instance null nobody is told, but networkType is still updated.
                instance?.listeners?.toList()?.forEach { it.onNetStateUpdate(oldType, newType) }
            }
        }

        @JvmStatic
        fun isConnected(): Boolean = currentType() != TYPE_NONE

        @JvmStatic
        fun isNetworkAvailable(): Boolean = isConnected()

        /**
         * The connection's name for the back end: "wifi", "2g", "3g", "4g", "5g", "mobile",
         * "other" or "none".
         */
        @JvmStatic
        fun getNetworkName(): String = when (currentType()) {
            TYPE_WIFI -> "wifi"
            // A mobile connection is named by its radio generation. Example: LTE gives "4g", which
            // getNetworkLevel rates "high"; HSPA gives "3g", rated "low".
            TYPE_MOBILE -> mobileGeneration()
            TYPE_OTHER -> "other"
            else -> "none"
        }

        /**
         * How much video the connection can take: "high" on Wi-Fi and fast mobile, "low" else.
         */
        @JvmStatic
        fun getNetworkLevel(): String = when (getNetworkName()) {
            "wifi", "4g", "5g", "other" -> "high"
            else -> "low"
        }

        @Suppress("DEPRECATION")
        private fun mobileGeneration(): String {
            val telephony = MyApplication.appContext?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                ?: return "mobile"
            val type = try {
                // Reading the data network type may throw SecurityException without the
                // phone-state permission; the name then falls back to "mobile", rated "low".
                telephony.dataNetworkType
            } catch (e: SecurityException) {
                return "mobile"
            }
            return when (type) {
                TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE,
                TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT,
                TelephonyManager.NETWORK_TYPE_IDEN -> "2g"
                TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0,
                TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSDPA,
                TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
                TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD,
                TelephonyManager.NETWORK_TYPE_HSPAP -> "3g"
                TelephonyManager.NETWORK_TYPE_LTE -> "4g"
                // Unlisted and unknown network types fall through to "mobile".
                TelephonyManager.NETWORK_TYPE_NR -> "5g"
                else -> "mobile"
            }
        }
    }
}
