/*
 * Loads the current user's recent chats from the local database when the ViewModel is created, and
 * lets the user share a voice room with one of them. The load drops every chat whose userID global
 * configs mark through isLitaTeam or isSystemNotify, wraps the rest as RecentChat and posts them
 * to recentChatList. shareRoom sends the room id and the chat's userID to the API, then posts the
 * outcome to shareRoomResult. Both jobs run on the same IO scope.
 */
package com.caldetia.android.ui.voiceRoom.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldetia.android.MyApplication
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.model.ShareRoomBody
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.voiceRoom.dialog.RecentChat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers

class VoiceRoomShareViewModel : ViewModel() {

    /**
     * This scope is cancelled in onCleared, so the load and share jobs stop when the ViewModel is
     * cleared.
     */
    val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Null means the database returned no chats; an empty list means chats existed but every one
     * was filtered out.
     */
    val recentChatList: MutableLiveData<List<RecentChat?>?> = MutableLiveData()
    /**
     * Holds the chat the room was shared with on success, or null when the share failed.
     */
    val shareRoomResult = MutableLiveData<RecentChat>()

    override fun onCleared() {
        super.onCleared()
        coroutineScope.cancel()
    }

    init {
        coroutineScope.launch {
            var recentChatList =
                AppDatabase.getInstance(MyApplication.instance!!).getTop50ChatListDao()
                    .loadTop50ChatList(CurrentUserHelper.currentUserId)
            // An empty result posts null here and returns, so no empty list is posted after it.
            if (recentChatList.isNullOrEmpty()) {
                this@VoiceRoomShareViewModel.recentChatList.postValue(null)
                return@launch
            }
            var chatItemList = ArrayList<RecentChat>()
            // Global configs are read again for each chat, so a change made during the loop
            // applies to the chats after it.
            for (chatItem in recentChatList) {
                val globalConfigs = GlobalConfigsHelper.instance.globalConfigs
                // If globalConfigs is null, the comparison with true is false and the chat is
                // kept.
                if (globalConfigs?.isLitaTeam(chatItem.userID) == true) continue
                val globalConfigs2 = GlobalConfigsHelper.instance.globalConfigs
                if (globalConfigs2?.isSystemNotify(chatItem.userID) == true) continue
                chatItemList.add(RecentChat(chatItem))
            }
            // postValue is used because this runs on an IO thread; observers receive the list on
            // the main thread.
            this@VoiceRoomShareViewModel.recentChatList.postValue(chatItemList)
        }
    }

    fun shareRoom(recentChat: RecentChat, roomId: Long?) {
        coroutineScope.launch {
            try {
                val response = ApiClient.getApiService()
                    .postShareRoom(ShareRoomBody(roomId, recentChat.messageCenterItem.userID)).await()
                // Only status 0 counts as success. Any other status both posts null and shows the
                // server's msg as a toast.
                if (response.status != 0) {
                    shareRoomResult.postValue(null)
                    AppToast.showOnAnyThread(response.msg)
                } else {
                    shareRoomResult.postValue(recentChat)
                }
            } catch (e: Exception) {
                // This also catches the cancellation thrown when the scope is cancelled
                // mid-request, so null can be posted then too.
                shareRoomResult.postValue(null)
            } catch (e: Throwable) {
                shareRoomResult.postValue(null)
            }
        }
    }
}
