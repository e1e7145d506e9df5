/*
 * Keeps one shared JSON header object seeded with os, user locale, device language and version.
 * Callers add "sm" and "ct" to it, and buildSignedHeader then stamps the server time and returns
 * the JSON text passed through h0_2.g.
 */
package com.caldetia.android.ui.network

import clock.ServerClock
import com.android.billingclient.api.h0_2
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.google.gson.JsonObject
import com.lanrario.datawarehouse.util.DeviceUtil

class HeaderCutenessHelper {
    val headerMap: JsonObject = JsonObject()

    init {
        headerMap.addProperty("os", "1");
        headerMap.addProperty("ulc", CurrentUserHelper.userLocale);
        headerMap.addProperty("lc", DeviceUtil.getDeviceLanguage());
        headerMap.addProperty("vc", DeviceUtil.getMainVersion())


    }

    /**
     * Synchronized because the shared instance's headerMap is mutated here; "tm" is replaced on
     * every call, so each result carries the current server time.
     */
    @Synchronized
    fun buildSignedHeader(): String? {

        // Only produced once both "sm" and "ct" have been set.
        if(headerMap.has("sm") && headerMap.has("ct")){
            headerMap.addProperty("tm", ServerClock.getInstance().currentTime());

            return h0_2.g(headerMap.toString());
        }
        return null;

    }

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HeaderCutenessHelper() }
    }
}
