/*
 * Applies a server-confirmed text edit to the cached response and the quick-message list, or
 * reloads both when the reply's text or the cached text list is empty. It then posts an edit
 * refresh event in either case.
 */
package com.caldetia.android.ui.dashboard

import com.caldetia.android.data.body.FastMessageText
import com.caldetia.android.data.model.RefreshFastMessageEvent
import com.caldetia.android.data.remote.HttpResponse
import org.greenrobot.eventbus.EventBus

fun updateFastMessageText(
    model : RecommendNewUserViewModel,
    response: HttpResponse<FastMessageText>,
    fastMessage: FastMessageText
) {
    val fastList = model.fastMessageResponse.value?.textList
    //返回内容或短语列表为空时重新加载
    if ( response.data.content?.textContent.isNullOrEmpty() || fastList.isNullOrEmpty() ) {
        model.loadFastMessageList()
    } else {
        // Matching by dataKey mutates the found items in place; an item missing from either list
        // is skipped.
        fastList.find { it.dataKey == fastMessage.dataKey }?.apply {
            content = response.data.content
        }
        model.fastMessageList.let { listLiveData ->
            listLiveData.value?.find { it.dataKey == fastMessage.dataKey }?.let { item ->
                if ( item is FastMessageText ) {
                    item.content = response.data.content
                }
            }
        }
        // Re-assigning the same object makes LiveData notify observers; setValue here needs the
        // main thread.
        model.fastMessageResponse.value = model.fastMessageResponse.value
    }
    EventBus.getDefault().post(RefreshFastMessageEvent( RefreshFastMessageEvent.TYPE_EDIT ) )
}
