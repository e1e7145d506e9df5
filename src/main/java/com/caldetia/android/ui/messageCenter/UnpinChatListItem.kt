/*
 * Unpins the item's conversation on the server. When the response status is 0, the local row's pin
 * time is reset to 0 and a success toast is shown. Any other status shows the server's message
 * instead.
 */
package com.caldetia.android.ui.messageCenter

import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.body.PinChatListBody
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.model.MessageCenterItem
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.AppToast
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun ChatListFragment.unpinChatListItem(data: MessageCenterItem?) {
    val uid = data?.getUserID() ?: return
    try {
        val body = PinChatListBody(uid)
        // The pin request body is reused for unpinning, and a null response returns without a
        // toast.
        val response = ApiClient.getApiService().unpinChatList(body).await() ?: return
        if (response.status == 0) {
            // 更新本地数据库
            val database = AppDatabase.getInstance(MyApplication.instance!!)
            val dao = database.chatListDao ?: return
            val entity = dao.getChatListWithUserID(CurrentUserHelper.getCurrentUserId(), uid)
            if (entity != null) {
                entity.pinTime = 0L
                dao.update(entity)
                AppToast.showOnAnyThread(ResourceUtil.getString(R.string.unpin_success))
            }
        } else {
            AppToast.showOnAnyThread(response.msg)
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops. Other exceptions show their message, or
        // nothing when the message is null.
        throw e
    } catch (e: Exception) {
        e.message?.let { AppToast.showOnAnyThread(it) }
    }
}
