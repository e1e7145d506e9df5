/*
 * Chat-room variant of GiftDataHelper2 that supplies its own hint-history preference key and room
 * type, held as one lazily created shared instance.
 */
package com.caldetia.android.ui.gift.data

class ChatGiftDataHelper : GiftDataHelper2() {
    override fun getHintHistoryKey(): String = "sp_new_gift_hint_history"

    override fun getRoomType(): String = "chat"

    companion object {
        val instance: ChatGiftDataHelper by lazy { ChatGiftDataHelper() }

        @JvmName("getInstanceFun")
        fun getInstance(): ChatGiftDataHelper = instance
    }
}
