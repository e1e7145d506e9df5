package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.MyApplication
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.KOLMessage
import com.caldetia.android.data.model.KOLOrder
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.GsonConverter

suspend fun fetchKolMessageInfo(
    orderId: Long,
    kolOrder: KOLOrder,
    kolMessage: KOLMessage?,
    fragment: ChatHomeFragment,
    item: ChatMessageItem
) {
    // A failed request ends quietly, leaving the order in the loading set.
    val resp = try {
        ApiClient.apiService.fetchOrderDetail(orderId).await()
    } catch (e: Throwable) {
        return
    }

    try {
        if (resp.status != 0) return
        val data = resp.data ?: return
        kolOrder.payStatus = data.payStatus
        // A null message is still cached under the order ID, and the order is only attached when
        // the message exists.
        kolMessage?.order = kolOrder
        fragment.kolMessages.put(orderId, kolMessage)
        fragment.kolOrderLoading.remove(orderId)
        
        // Rewrites the stored message's JSON so the updated pay status survives a reload.
        val chatMessageDao = AppDatabase.getInstance(MyApplication.instance!!).chatMessageDao
        if (chatMessageDao != null) {
            val oldMessage = chatMessageDao.getMessageDependMessageId(item.messageID)
            if (oldMessage != null) {
                oldMessage.data = GsonConverter.toJson(kolMessage)
                chatMessageDao.update(oldMessage)
            }
        }
    } catch (e: Throwable) {
        // ignore
    }
}
