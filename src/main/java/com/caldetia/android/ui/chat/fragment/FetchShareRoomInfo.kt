/*
 * Fetches a shared room's information, caches it on the fragment and rewrites the stored chat
 * message with it. The ChatHomeFragment variant calls apiServiceV2 and the MiniChatHomeFragment
 * extension calls chatApiService; otherwise they take the same steps. Any failure ends the call
 * silently and keeps the room id in the loading set.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.MyApplication
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.data.model.ChatMessage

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
        // The response data is keyed by the room id as a string, and a missing key yields null,
        // which is still cached and serialized.
        val roomInfo = resp.data?.get(shareRoomId.toString())
        // An existing cache entry is never overwritten, so the first value fetched for a room
        // stays even if a later one differs.
        if (!fragment.shareRoomCache.containsKey(shareRoomId)) {
            fragment.shareRoomCache.put(shareRoomId, roomInfo)
        }
        fragment.shareRoomLoading.remove(shareRoomId)
        
        // A null application instance throws here and is caught, skipping only the database write.
        val chatMessageDao = AppDatabase.getInstance(MyApplication.instance!!).chatMessageDao
        if (chatMessageDao != null) {
            val oldMessage = chatMessageDao.getMessageDependMessageId(chatMessageItem.messageID)
            if (oldMessage != null) {
                // The message row's data becomes the room info as JSON.
                oldMessage.data = GsonConverter.toJson(roomInfo)
                chatMessageDao.update(oldMessage)
            }
        }
    } catch (e: Throwable) {
        // ignore
    }
}

/**
 * Here a null application instance skips the database write without throwing.
 */
internal suspend fun MiniChatHomeFragment.fetchShareRoomInfo(roomId: Long, fragment: MiniChatHomeFragment, chatMessageItem: ChatMessageItem) {
    try {
        val response = ApiClient.chatApiService.fetchShareRoomInfos(roomId.toString()).await()
        if (response.status == 0) {
            val shareRoomItem = response.data?.get(roomId.toString())
            if (!fragment.shareRoomCache.containsKey(roomId)) {
                fragment.shareRoomCache.put(roomId, shareRoomItem)
            }
            fragment.shareRoomPending.remove(roomId)
            MyApplication.instance?.let { myApp ->
                val db = AppDatabase.getInstance(myApp)
                val messageDao = db.chatMessageDao
                if (messageDao != null) {
                    val msg: ChatMessage? = messageDao.getMessageDependMessageId(chatMessageItem.messageID)
                    if (msg != null) {
                        msg.data = GsonConverter.toJson(shareRoomItem)
                        messageDao.update(msg)
                    }
                }
            }
        }
    } catch (t: Throwable) {
        // failures are ignored
    }
}
