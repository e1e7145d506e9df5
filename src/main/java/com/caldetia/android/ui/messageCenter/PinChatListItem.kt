/*
 * Pins the item's conversation on the server and then stores the pin time locally. The time comes
 * from the response, or from the server clock when the response has none. It is written to the
 * current user's chat-list row and a success toast is shown. A null response, response data, DAO
 * or row ends the call quietly.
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
import clock.ServerClock
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun ChatListFragment.pinChatListItem(data: MessageCenterItem?) {
    try {
        // A null item throws here and is caught below, where the null check suppresses the toast.
        val uid = data!!.getUserID()
        val body = PinChatListBody(uid)
        val response = ApiClient.getApiService().pinChatList(body).await() ?: return
        val responseData = response.getData() ?: return
        val pinTime = responseData.pinTime ?: ServerClock.getInstance().currentTime()

        // 更新本地数据库
        val database = AppDatabase.getInstance(MyApplication.instance!!)
        val dao = database.chatListDao ?: return
        val entity = dao.getChatListWithUserID(CurrentUserHelper.getCurrentUserId(), uid)
        if (entity != null) {
            entity.pinTime = pinTime
            dao.update(entity)
            AppToast.showOnAnyThread(ResourceUtil.getString(R.string.successfully_pin))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        if (data != null) AppToast.showOnAnyThread(e.localizedMessage ?: e.toString())
    }
}
