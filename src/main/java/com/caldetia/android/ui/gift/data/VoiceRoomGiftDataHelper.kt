/*
 * Gift shelf helper for the "voiceroom" type with its own hint-history key. The JvmName avoids a
 * JVM clash with the getter generated for the instance property.
 */
package com.caldetia.android.ui.gift.data

import kotlin.LazyThreadSafetyMode

class VoiceRoomGiftDataHelper : GiftDataHelper2() {
    override fun getRoomType() = "voiceroom"
    override fun getHintHistoryKey() = "sp_room_new_gift_hint_history"
    companion object {
        val instance: VoiceRoomGiftDataHelper by
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { VoiceRoomGiftDataHelper() }

        @JvmName("getInstanceFun")
        fun getInstance(): VoiceRoomGiftDataHelper = instance
    }
}
