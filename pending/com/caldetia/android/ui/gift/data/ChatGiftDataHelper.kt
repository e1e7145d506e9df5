package com.caldetia.android.ui.gift.data

/**
 * Chat-room variant that supplies its own hint-history key and the room type "chat".
 */
class ChatGiftDataHelper : GiftDataHelper2() {
    override val hintHistoryKey: String
        get() = "sp_new_gift_hint_history"

    override val roomType: String
        get() = "chat"

    companion object {
        /**
         * Created lazily on first access and shared afterwards.
         */
        val instance: ChatGiftDataHelper by lazy { ChatGiftDataHelper() }
    }
}
