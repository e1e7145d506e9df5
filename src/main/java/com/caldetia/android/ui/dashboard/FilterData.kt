/*
 * Drops from a bulk-sending list each user whose local chat record shows a message already sent,
 * then republishes the list.
 */
package com.caldetia.android.ui.dashboard

import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.model.BulkSendingData
import com.caldetia.android.ui.utils.CurrentUserHelper

fun RecommendNewUserViewModel.filterData(data: BulkSendingData?) {
    try {
        // The list is edited in place through its iterator; a null data or list throws and is
        // swallowed below.
        val iterator = data!!.list!!.iterator()
        val chatListDao = AppDatabase.getInstance().chatListDao
        val currentUserId = CurrentUserHelper.getCurrentUserId()
        while (iterator.hasNext()) {
            val item = iterator.next()
            val chatInfo = chatListDao.getChatListWithUserID(currentUserId, item.id)
            if (chatInfo != null && chatInfo.lastMessageSentTime > 0) {
                iterator.remove()
            }
        }
        // Posts only if the LiveData still holds an equal object, and postValue lets this run off
        // the main thread.
        if ( this.bulkSendingData.value == data ) {
            bulkSendingData.postValue( data )
        }
    } catch ( e: Exception ) {
        e.printStackTrace()
    }
}
