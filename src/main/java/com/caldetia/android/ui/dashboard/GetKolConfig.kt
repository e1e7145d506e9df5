/*
 * Reads the KOL config and posts its allowChat flag; status 0 with no data posts false, while
 * another status or a failure posts null.
 */
package com.caldetia.android.ui.dashboard

import androidx.lifecycle.MutableLiveData
import com.caldetia.android.ui.network.ApiClient

suspend fun getKolConfig(result: MutableLiveData<Boolean?>) {
    try {
        val resp = ApiClient.apiServiceV2.getKolConfig().await()
        if (resp.status == 0) {
            result.postValue(resp.data?.allowChat ?: false)
        } else {
            result.postValue(null)
        }
    } catch (throwable: Throwable) {
        result.postValue(null)
    }
}
