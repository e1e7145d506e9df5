/*
 * Copies the response's fastList into the held bulk-sending data and re-sets it to notify
 * observers, doing nothing when none is held.
 */
package com.caldetia.android.ui.dashboard

import com.caldetia.android.data.body.FastMessageResponse
import com.caldetia.android.data.remote.HttpResponse

fun RecommendNewUserViewModel.setFastListFromResponse(response: HttpResponse<FastMessageResponse>) {
    bulkSendingData.value?.let {
        it.fastList = response.data.fastList
        this.bulkSendingData.value = it
    }
}
