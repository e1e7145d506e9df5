package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.MyApplication
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.model.ChatMessage
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.KOLMessage
import com.caldetia.android.data.model.KOLOrder
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.GsonConverter

/**
 * Refreshes an order's pay status, then writes the updated message back to memory and the
 * database.
 */
internal suspend fun MiniChatHomeFragment.fetchKolMessageInfo(
    orderId: Long,
    order: KOLOrder,
    cachedMessage: KOLMessage?,
    fragment: MiniChatHomeFragment,
    item: ChatMessageItem
) {
    try {
        val response = ApiClient.apiService.fetchOrderDetail(orderId).await()
        if (response.status == 0) {
            // A successful status with no data leaves the pending entry in place.
            val detail = response.data ?: return
            order.payStatus = detail.payStatus
            cachedMessage?.order = order

            // A null cachedMessage is still stored, marking the order as fetched.
            fragment.kolMessageCache.put(orderId, cachedMessage)
            // Removing the pending mark only on success lets a failed fetch be retried.
            fragment.kolMessagePending.remove(orderId)

            // update database cache
            MyApplication.instance?.let { myApp ->
                val db = AppDatabase.getInstance(myApp)
                val messageDao = db.chatMessageDao
                if (messageDao != null) {
                    // Only the row matching this item's message ID is rewritten; no row means no
                    // write.
                    val msg: ChatMessage? = messageDao.getMessageDependMessageId(item.messageID)
                    if (msg != null) {
                        msg.data = GsonConverter.toJson(cachedMessage)
                        messageDao.update(msg)
                    }
                }
            }
        }
    } catch (t: Throwable) {
        // failures are ignored
    }
}
