/*
 * Applies the server's answer to an image quick-message upload to the view model. On status 0 it
 * puts the returned image first in the cached image list, or reloads the whole list when the
 * answer has no content or nothing is cached yet. It then posts a refresh event, reports true and
 * logs the save. Any other status reports false.
 */
package com.caldetia.android.ui.dashboard

import androidx.lifecycle.MutableLiveData

import com.caldetia.android.data.body.FastMessageImage
import com.caldetia.android.data.model.RefreshFastMessageEvent
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.common.LoggerUtils

import org.greenrobot.eventbus.EventBus

internal fun handleAddImageFastMessageResult(
    response: HttpResponse<FastMessageImage>,
    model: RecommendNewUserViewModel,
    result: MutableLiveData<Boolean>
) {
    if (0 == response.status) {
        val fastMessageResponse = model.fastMessageResponse.value

        if (null != response.data.content && null != fastMessageResponse) {
            val imageList =
                (fastMessageResponse.imageList ?: ArrayList())
            // Both branches give the same result, with the newest image first.
            if (imageList.isEmpty()) {
                imageList.add(response.data)
            } else {
                imageList.add(0, response.data)
            }
            fastMessageResponse.imageList = imageList
            // Reassigning the same object makes observers of fastMessageResponse fire again.
            model.fastMessageResponse.value = fastMessageResponse
        } else {
            model.loadFastMessageList()
        }

        EventBus.getDefault()
            .post(RefreshFastMessageEvent(RefreshFastMessageEvent.TYPE_ADD))

        result.value = true

        LoggerUtils.logTalentGreetMsgSaveSuccess("pic", model.getTypeCategory())
    } else {
        result.value = false
    }
}
