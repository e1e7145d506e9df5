package com.caldetia.android.ui.utils

import com.caldetia.android.data.model.GiftMessage
import com.caldetia.android.data.model.GiftMessageV2
import com.caldetia.android.ui.common.AppForegroundTracker
import java.util.concurrent.ConcurrentHashMap

/**
 * Gifts sent in the 1:1 voice call on screen while the app is in the background: the call page
 * cannot play them then, so the latest one per user is held until the page comes back and takes
 * it (getGiftMessage, then clearGiftMessage).
 */
object ReceiveGiftHelper {

    /**
     * The user of the call on screen; 0 while there is none.
     */
    @Volatile
    private var chatUserId = 0L

    private val giftMessages = ConcurrentHashMap<Long, GiftMessage>()
    private val giftMessagesV2 = ConcurrentHashMap<Long, GiftMessageV2>()

    @JvmStatic
    fun setChatUserId(userId: Long) {
        chatUserId = userId
    }

    private fun isHeld(userId: Long?): Boolean =
        userId != null && userId != 0L && userId == chatUserId && !AppForegroundTracker.isInForeground

    @JvmStatic
    fun receiveGift(message: GiftMessage) {
        val userId = message.targetUid
        if (isHeld(userId)) {
            giftMessages[userId!!] = message
        }
    }

    @JvmStatic
    fun receiveGiftV2(message: GiftMessageV2) {
        val userId = message.targetUid
        if (isHeld(userId)) {
            giftMessagesV2[userId!!] = message
        }
    }

    @JvmStatic
    fun getGiftMessage(userId: Long): GiftMessage? = giftMessages[userId]

    @JvmStatic
    fun getGiftMessageV2(userId: Long): GiftMessageV2? = giftMessagesV2[userId]

    @JvmStatic
    fun clearGiftMessage(userId: Long) {
        giftMessages.remove(userId)
        giftMessagesV2.remove(userId)
    }

    /**
     * Forgets everything held, as the user logs out.
     */
    @JvmStatic
    fun logout() {
        chatUserId = 0L
        giftMessages.clear()
        giftMessagesV2.clear()
    }
}
