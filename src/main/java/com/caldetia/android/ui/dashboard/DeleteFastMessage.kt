/*
 * Removes a fast message from the cached response by its dataKey and then broadcasts a delete
 * refresh event.
 */
package com.caldetia.android.ui.dashboard

import com.caldetia.android.data.body.FastMessageBase
import com.caldetia.android.data.model.RefreshFastMessageEvent
import org.greenrobot.eventbus.EventBus

suspend fun deleteFastMessage(
    fastMessage: FastMessageBase, model: RecommendNewUserViewModel, dataKey: String
) {
    // Without a cached response the function returns at once, and no event is posted.
    val value = model.fastMessageResponse.value ?: return
    val list = when (fastMessage.contentType) {
        "voice" -> value.voiceList
        "image" -> value.imageList
        "text" -> value.textList
        else -> null
    }
    // An unknown content type or a null list falls back to a full reload.
    if (list == null) {
        model.loadFastMessageList()
    } else {
        list.removeAll { msg: FastMessageBase -> dataKey == msg.dataKey }
        // Reassigning the same mutated object notifies observers of the removal.
        model.fastMessageResponse.value = value
    }
    EventBus.getDefault().post(RefreshFastMessageEvent(RefreshFastMessageEvent.TYPE_DELETE))
}
