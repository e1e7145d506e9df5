/*
 * Applies a successful bulk send by broadcasting the removed ids, showing a toast with the success
 * and failure counts, and pushing the response data to the result.
 */
package com.caldetia.android.ui.dashboard

import com.caldetia.android.R
import androidx.lifecycle.MutableLiveData
import com.caldetia.android.data.model.BulkSendingResult
import com.caldetia.android.data.model.RemoveUserEvent
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.AppToast
import org.greenrobot.eventbus.EventBus

fun applyBulkSendingResult(
    ids: List<Long>, response: HttpResponse<BulkSendingResult>, model: RecommendNewUserViewModel,
    result: MutableLiveData<BulkSendingResult?>
) {
    EventBus.getDefault().post(RemoveUserEvent(ids))
    // Null counts show as 0, so successNum 3 with failNum null reads as 3 and 0.
    AppToast.showOnAnyThread(
        getLitaString(R.string.bulk_send_result, response.data.successNum ?: 0, response.data.failNum ?: 0)
    )
    // Re-emit the current value so observers refresh
    model.bulkSendingData.value = model.bulkSendingData.value
    // Setting value directly means callers must invoke this on the main thread.
    result.value = response.data
}
