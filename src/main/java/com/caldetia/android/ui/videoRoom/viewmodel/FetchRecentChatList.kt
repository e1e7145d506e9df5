package com.caldetia.android.ui.videoRoom.viewmodel

import androidx.lifecycle.MutableLiveData
import com.caldetia.android.MyApplication
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.voiceRoom.dialog.RecentChat
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext

@Suppress("BlockingMethodInNonBlockingContext")
internal suspend fun VideoRoomViewModel.fetchRecentChatList(chats: MutableLiveData<List<RecentChat>?>) {
    try {
        withContext(IO){
            // Room query runs on IO; the non-null assertion throws if the application instance is
            // unset, and that lands in the null-posting catch.
            val entities = AppDatabase.getInstance(MyApplication.instance!!).top50ChatListDao.loadTop50ChatList(CurrentUserHelper.currentUserId)
            // No return here: an empty result posts null, then falls through and posts an empty
            // list, which observers may see last.
            if (entities.isEmpty()) chats.postValue(null)
            val chatList = mutableListOf<RecentChat>()
            entities.forEach {
                // Team and system-notification accounts are skipped; if global configs are not
                // loaded, nothing is filtered.
                if (GlobalConfigsHelper.instance.globalConfigs?.isLitaTeam(it.userID) == true) return@forEach
                if (GlobalConfigsHelper.instance.globalConfigs?.isSystemNotify(it.userID) == true) return@forEach
                chatList.add(RecentChat(it))
            }
            chats.postValue(chatList)
        }
    }catch (e: Exception) {
        chats.postValue(null)
    }catch (e: Throwable) {
        chats.postValue(null)
    }
}
