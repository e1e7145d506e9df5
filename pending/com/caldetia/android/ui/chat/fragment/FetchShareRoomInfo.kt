package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.MyApplication
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.GsonConverter

/**
 * Loads shared room details for a chat message, caches them and writes them back into the stored
 * message.
 */
suspend fun fetchShareRoomInfo(
    shareRoomId: Long,
    fragment: ChatHomeFragment,
    chatMessageItem: ChatMessageItem
) {
    val resp = try {
        ApiClient.apiServiceV2.fetchShareRoomInfos(shareRoomId.toString()).await()
    } catch (e: Throwable) {
        return
    }

    try {
        if (resp.status != 0) return
        val roomInfo = resp.data?.get(shareRoomId.toString())
        // An existing cache entry is kept; a null room info is cached only when the key is absent.
        if (!fragment.shareRoomCache.containsKey(shareRoomId)) {
            fragment.shareRoomCache.put(shareRoomId, roomInfo)
        }
        fragment.shareRoomLoading.remove(shareRoomId)
        
        val chatMessageDao = AppDatabase.getInstance(MyApplication.instance!!).chatMessageDao
        if (chatMessageDao != null) {
            val oldMessage = chatMessageDao.getMessageDependMessageId(chatMessageItem.messageID)
            if (oldMessage != null) {
                // Stores the room info JSON, which may be null when the response lacked this room.
                oldMessage.data = GsonConverter.toJson(roomInfo)
                chatMessageDao.update(oldMessage)
            }
        }
    } catch (e: Throwable) {
        // ignore
    }
}
