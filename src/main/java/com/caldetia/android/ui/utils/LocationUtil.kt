package com.caldetia.android.ui.utils

import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.body.UpdateLocationBody
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.utils.DataStoreUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The country the back end places the user in (from the request's address), kept in the store.
 */
object LocationUtil {

    const val KEY_COUNTRY = "sp_location_country"

    /**
     * The country code a developer fixed the location to.
     */
    const val KEY_FIXED_GEO = "sp_developer_geo_code"

    /**
     * Asks the back end for the user's country and keeps it; callback (may be null) hears the
     * country name or the failure on the main thread.
     */
    @JvmStatic
    fun getLocation(callback: ResultCallback2<String?>?) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = ApiClient.apiServiceV2.updateLocation(UpdateLocationBody()).await()
                val country = response.data?.countryName
                if (!country.isNullOrEmpty()) {
                    DataStoreUtils.putString(KEY_COUNTRY, country)
                }
                withContext(Dispatchers.Main) { callback?.onResult(country) }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { callback?.onError(e) }
            }
        }
    }

    /**
     * Keeps the country code a developer chose, then fetches the location again and calls onDone
     * on the main thread.
     */
    @JvmStatic
    fun locationFix(code: String, onDone: () -> Unit) {
        DataStoreUtils.putString(KEY_FIXED_GEO, code)
        getLocation(object : ResultCallback2<String?> {
            override fun onResult(result: String?) = onDone()
            override fun onError(error: Throwable?) = onDone()
        })
    }
}
