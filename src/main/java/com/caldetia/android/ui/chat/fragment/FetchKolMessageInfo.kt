/*
 * Loads a KOL order's pay status from the server, stores the updated message in the fragment's
 * in-memory caches and writes it back to the local chat message table. There are two variants, one
 * for ChatHomeFragment and one, as an extension, for MiniChatHomeFragment. Both follow the same
 * path and differ in cache names and in how a missing application instance is handled. A network
 * failure, non-zero status or missing data ends the call silently, leaving the order id in the
 * loading set.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.MyApplication
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.KOLMessage
import com.caldetia.android.data.model.KOLOrder
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.data.model.ChatMessage

suspend fun fetchKolMessageInfo(
    orderId: Long,
    kolOrder: KOLOrder,
    kolMessage: KOLMessage?,
    fragment: ChatHomeFragment,
    item: ChatMessageItem
) {
    val resp = try {
        ApiClient.apiService.fetchOrderDetail(orderId).await()
    } catch (e: Throwable) {
        return
    }

    try {
        // A non-zero status or missing data returns before any cache is touched.
        if (resp.status != 0) return
        val data = resp.data ?: return
        kolOrder.payStatus = data.payStatus
        // kolOrder is changed in place, so holders of the same object see the new payStatus even
        // when kolMessage is null, and a null kolMessage is still put in the cache.
        kolMessage?.order = kolOrder
        fragment.kolMessages.put(orderId, kolMessage)
        // The id leaves kolOrderLoading only after a successful response.
        fragment.kolOrderLoading.remove(orderId)
        
        // MyApplication.instance!! throws when the instance is null, and the catch below swallows
        // it, so the memory cache is updated but the database row is not.
        val chatMessageDao = AppDatabase.getInstance(MyApplication.instance!!).chatMessageDao
        if (chatMessageDao != null) {
            val oldMessage = chatMessageDao.getMessageDependMessageId(item.messageID)
            if (oldMessage != null) {
                // The row found by messageID gets the message, with its new order attached,
                // serialized to JSON; if no row is found, nothing is written.
                oldMessage.data = GsonConverter.toJson(kolMessage)
                chatMessageDao.update(oldMessage)
            }
        }
    } catch (e: Throwable) {
        // ignore
    }
}

/**
 * Same flow inside a single try, but here a null MyApplication.instance only skips the database
 * step instead of throwing.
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
            val detail = response.data ?: return
            order.payStatus = detail.payStatus
            cachedMessage?.order = order

            fragment.kolMessageCache.put(orderId, cachedMessage)
            fragment.kolMessagePending.remove(orderId)

            // update database cache
            MyApplication.instance?.let { myApp ->
                val db = AppDatabase.getInstance(myApp)
                val messageDao = db.chatMessageDao
                if (messageDao != null) {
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
