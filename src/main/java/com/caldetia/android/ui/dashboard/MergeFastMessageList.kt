/*
 * Reconciles incoming quick-message data with the items held in fastMessageList by matching
 * dataKey. A matched incoming text, image or voice item is flagged selected and pushes its content
 * into the existing object; an unmatched one is flagged unselected.
 */
package com.caldetia.android.ui.dashboard

import com.caldetia.android.data.body.FastMessageBase
import com.caldetia.android.data.body.FastMessageImage
import com.caldetia.android.data.body.FastMessageResponse
import com.caldetia.android.data.body.FastMessageText
import com.caldetia.android.data.body.FastMessageVoice

fun RecommendNewUserViewModel.mergeFastMessageList(data: FastMessageResponse) {
    var messageList= fastMessageList.value
    // With no list yet, it is seeded from data.fastList and published; if fastList is also null,
    // the empty local list is not published.
    if ( messageList == null ) {
        messageList =  mutableListOf()
        data.fastList?.let{
            messageList.addAll( it )
            fastMessageList.value = messageList
        }
    }
    // Duplicate dataKeys keep the last item in list order.
    val map = mutableMapOf<String?, FastMessageBase>()
    messageList.forEach {
        map[it.dataKey] = it
    }
    // This local list shadows the fastMessageList property for the rest of the function.
    val fastMessageList = listOf<List<FastMessageBase>?>(data.textList, data.imageList, data.voiceList )
    fastMessageList.forEach {
        it?.forEach { messageBase ->
            val messageOld = map[messageBase.dataKey]
            if (messageOld != null) {
                messageBase.isSelected = true
                // Content is copied only when the old and new items are the same subtype; existing
                // items are mutated in place, and the LiveData is not re-set here.
                when (messageOld) {
                    is FastMessageText -> {
                        if (messageBase is FastMessageText) {
                            messageOld.content = messageBase.content
                        }
                    }
                    is FastMessageVoice -> {
                        if (messageBase is FastMessageVoice) {
                            messageOld.content = messageBase.content
                        }
                    }
                    is FastMessageImage -> {
                        if (messageBase is FastMessageImage) {
                            messageOld.content = messageBase.content
                        }
                    }
                }
            } else {
                messageBase.isSelected = false
            }
        }
    }
}
