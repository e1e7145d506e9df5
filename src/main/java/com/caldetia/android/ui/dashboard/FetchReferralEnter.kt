/*
 * Fetches the referral entry and posts it into whichever LiveData the caller passes; status 0
 * posts the data, any other status or failure posts null.
 */
package com.caldetia.android.ui.dashboard

import androidx.lifecycle.MutableLiveData
import com.caldetia.android.data.model.ReferralEnter
import com.caldetia.android.ui.network.ApiClient

suspend fun fetchReferralEnter(result: MutableLiveData<ReferralEnter?>) {
    try {
        val resp = ApiClient.apiServiceV2.fetchReferralEnter().await()
        if (resp.status == 0) {
            result.postValue(resp.data)
        } else {
            result.postValue(null)

        }
    } catch (throwable: Throwable) {
        result.postValue(null)
    }
}
