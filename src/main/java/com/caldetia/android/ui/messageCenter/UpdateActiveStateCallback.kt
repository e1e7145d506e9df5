/*
 * Writes a batch of presence data to the local database on the IO dispatcher, inside the
 * fragment's lifecycle scope, so the work stops if that scope is cancelled. For each user id in
 * the active-state map, it loads the stored user and sets its active flag, online info and live
 * room id. When a tag map is given, it also refreshes the gift-pack and upgrade-pack flags on the
 * current user's chat with that id. Changed rows are collected and written in at most two batch
 * updates at the end.
 */
package com.caldetia.android.ui.messageCenter

import androidx.lifecycle.lifecycleScope
import com.caldetia.android.MyApplication
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.model.AnchorLiveInfo
import com.caldetia.android.data.model.ChatList
import com.caldetia.android.data.model.OnlineInfo
import com.caldetia.android.data.model.User
import com.caldetia.android.data.model.UserSpecialTag
import com.caldetia.android.ui.utils.CurrentUserHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Callback to update user online status and badges in the database.
 */
class UpdateActiveStateCallback(private val fragment: ChatHeadsFragment) :
    (Map<Long, Boolean>?, Map<Long, OnlineInfo>?, Map<Long, AnchorLiveInfo>?, Map<Long, UserSpecialTag>?) -> Unit {

    override fun invoke(
        activeStateMap: Map<Long, Boolean>?,
        inRoomStateMap: Map<Long, OnlineInfo>?,
        liveRoomStates: Map<Long, AnchorLiveInfo>?,
        userTagMap: Map<Long, UserSpecialTag>?
    ) {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            val userId = CurrentUserHelper.getCurrentUserId()
            val userDao = AppDatabase.getInstance(MyApplication.instance!!).userDao
            val chatDao = AppDatabase.getInstance().chatListDao

            // The active-state map drives the whole pass: if it is null nothing is written, even
            // when the other maps carry data, and ids found only in the other maps are ignored.
            activeStateMap?.let { map ->
                val updatedUsers = mutableListOf<User>()
                val updatedChats = mutableListOf<ChatList>()

                map.forEach { (uid, active) ->
                    // User Active Status Update
                    userDao.findUserWithID(uid)?.let { user ->
                        user.isActive = active
                        // With a non-null room map, an id missing from it sets onlineInfo to null;
                        // with a null map the stored value is kept.
                        inRoomStateMap?.let { user.onlineInfo = it[uid] }
                        // A null map or a missing entry resets liveRoomId to 0.
                        user.liveRoomId = liveRoomStates?.get(uid)?.roomId ?: 0L
                        updatedUsers.add(user)
                    }

                    // Gift Pack / Upgrade Pack Badge Update
                    userTagMap?.let { tagMap ->
                        chatDao.getChatListWithUserID(userId, uid)?.let { chat ->
                            val newNewToGiftPack = tagMap[uid]?.isNewToGiftPack ?: false
                            val newUpgradePack = tagMap[uid]?.newForUpgradePack ?: false

                            // Only chats whose flags change are queued, so a stored chat with both
                            // flags false and no tag entry for its id stays out of the batch.
                            if (newNewToGiftPack != chat.isNewToGiftPack || newUpgradePack != chat.newForUpgradePack) {
                                chat.isNewToGiftPack = newNewToGiftPack
                                chat.newForUpgradePack = newUpgradePack
                                updatedChats.add(chat)
                            }
                        }
                    }
                }

                // Empty lists skip the DAO calls entirely.
                if (updatedUsers.isNotEmpty()) {
                    userDao.updateList(updatedUsers)
                }
                if (updatedChats.isNotEmpty()) {
                    chatDao.updateList(updatedChats)
                }
            }
        }
    }
}
