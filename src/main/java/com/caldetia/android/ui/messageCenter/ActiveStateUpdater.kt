/*
 * Acts as a four-argument callback tied to an archive chat list fragment. Each call starts a
 * background coroutine that compares incoming per-user values with stored rows, changes and
 * collects only the rows that differ, and then saves them in up to two batch updates. Pack flags
 * are checked only for users keyed in the first map, and only when the fourth map is non-null.
 */
package com.caldetia.android.ui.messageCenter

import androidx.lifecycle.lifecycleScope
import com.caldetia.android.MyApplication
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.local.UserDao
import com.caldetia.android.data.model.ChatList
import com.caldetia.android.data.model.User
import com.caldetia.android.data.model.UserSpecialTag
import com.caldetia.android.ui.utils.CurrentUserHelper
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * Syncs the users' active state and the chat lists' pack flags into the local database.
 * Only the first and the fourth map are used.
 */
internal class ActiveStateUpdater(
    private val fragment: ArchiveChatListFragment
) : Function4<Map<Long, Boolean>?, Map<*, *>?, Map<*, *>?, Map<Long, UserSpecialTag>?, Unit> {

    /**
     * When activeMap is null, nothing runs, even if userPacketTagMap has entries.
     */
    override fun invoke(
        activeMap: Map<Long, Boolean>?,
        unusedMap1: Map<*, *>?,
        unusedMap2: Map<*, *>?,
        userPacketTagMap: Map<Long, UserSpecialTag>?
    ) {
        // Database reads and writes run on Dispatchers.IO, tied to the fragment's lifecycle.
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            val currentUserId = CurrentUserHelper.currentUserId
            // If MyApplication.instance is null, the !! throws inside the launched coroutine, so
            // no updates run.
            val userDao: UserDao = AppDatabase.getInstance(MyApplication.instance!!).userDao
            val chatListDao = AppDatabase.getInstance().chatListDao

            activeMap?.let {
                val needUpdateActiveStateList = ArrayList<User>()
                val needUpdateNewToGiftPackList = ArrayList<ChatList>()
                for ((userId, newValue) in it) {
                    // Users not found in the database are skipped without a write, though their
                    // chat list flags can still be updated below.
                    userDao.findUserWithID(userId)?.let { user ->
                        if (user.isActive != newValue) {
                            // changed
                            user.isActive = newValue
                            needUpdateActiveStateList.add(user)
                        }
                    }
                    if (userPacketTagMap != null) {
                        chatListDao.getChatListWithUserID(currentUserId, userId)?.let { chatList ->
                            val userPacketTag = userPacketTagMap[userId]
                            val giftPackFlag = userPacketTag?.isNewToGiftPack ?: false
                            val upgradePakFlag = userPacketTag?.newForUpgradePack ?: false

                            if (giftPackFlag != chatList.isNewToGiftPack ||
                                upgradePakFlag != chatList.newForUpgradePack
                            ) {
                                chatList.isNewToGiftPack = giftPackFlag
                                chatList.newForUpgradePack = upgradePakFlag
                                needUpdateNewToGiftPackList.add(chatList)
                            }
                        }
                    }
                }
                // The batch updates run only after the loop ends, and an empty list skips its DAO
                // call.
                if (needUpdateActiveStateList.size > 0) {
                    userDao.updateList(needUpdateActiveStateList)
                }
                if (needUpdateNewToGiftPackList.size > 0) {
                    chatListDao.updateList(needUpdateNewToGiftPackList)
                }
            }
        }
    }
}
