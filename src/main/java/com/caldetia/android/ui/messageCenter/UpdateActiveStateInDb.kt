/*
 * For every user in the active map, updates the stored user's active flag, online info and live
 * room ID. When tags are given, it also updates the chat list entry's gift and upgrade flags.
 * Changes are collected in two lists and written with one batch update per table at the end.
 * Nothing happens when the active map is null.
 */
package com.caldetia.android.ui.messageCenter

import com.caldetia.android.MyApplication
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.model.AnchorLiveInfo
import com.caldetia.android.data.model.ChatList
import com.caldetia.android.data.model.OnlineInfo
import com.caldetia.android.data.model.User
import com.caldetia.android.data.model.UserSpecialTag
import com.caldetia.android.ui.utils.CurrentUserHelper

/**
 * Writes the fetched active, in-room, live-room and tag states into the local database.
 */
fun updateActiveStateInDb(activeMap: Map<Long, Boolean>?,
                          inRoomMap: Map<Long, OnlineInfo>?,
                          liveRoomStates: Map<Long, AnchorLiveInfo>?,
                          userTagMap: Map<Long, UserSpecialTag>?
) {
    val userId = CurrentUserHelper.getCurrentUserId()
    val userDao = AppDatabase.getInstance(MyApplication.instance!!).userDao
    val chatListDao = AppDatabase.getInstance().chatListDao

    if (activeMap != null) {
        val updateUsers = mutableListOf<User>()
        val updateChatItems = mutableListOf<ChatList>()
        for (friendId in activeMap.keys) {
            val active = activeMap[friendId]!!
            val friend = userDao.findUserWithID(friendId)
            friend?.let {
                it.isActive = active
                inRoomMap?.let { map ->
                    it.onlineInfo = map[friendId]
                }
                // A null live-room map, or no entry for this friend, resets the live room ID to 0.
                liveRoomStates?.let { map ->
                    it.liveRoomId = map[friendId]?.roomId ?: 0
                } ?: run {
                    it.liveRoomId = 0
                }
                updateUsers.add(it)
            }
            if (userTagMap != null) {
                // Chat entries are looked up for the current user and this friend, so users
                // missing from the user table still get their tag flags checked.
                val chatItem = chatListDao.getChatListWithUserID(userId, friendId)
                if (chatItem != null) {
                    val currentUserTag = userTagMap[friendId]
                    // A missing tag counts as false for both flags, so an entry that has either
                    // flag set but no tag gets that flag cleared.
                    val isNewGift = currentUserTag?.isNewToGiftPack ?: false
                    val isNewUpgrade = currentUserTag?.newForUpgradePack ?: false
                    //没有改变，不更新
                    if (!(isNewGift != chatItem.isNewToGiftPack || isNewUpgrade != chatItem.newForUpgradePack)) {
                        continue
                    }

                    chatItem.isNewToGiftPack = isNewGift
                    chatItem.newForUpgradePack = isNewUpgrade
                    updateChatItems.add(chatItem)
                }
            }
        }

        if (updateUsers.size > 0) {
            //刷新用户
            userDao.updateList(updateUsers)
        }

        if (updateChatItems.size > 0) {
            //刷新列表标识
            chatListDao.updateList(updateChatItems)
        }
    }
}
