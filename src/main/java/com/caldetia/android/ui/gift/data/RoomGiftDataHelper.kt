/*
 * A single voice-room IGiftData, created lazily under a lock, that supplies its own preference key
 * and room type.
 */
package com.caldetia.android.ui.gift.data

class RoomGiftDataHelper private constructor() : IGiftData() {

    companion object {
        private val instance: Lazy<RoomGiftDataHelper> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RoomGiftDataHelper()
        }

        fun getInstance(): RoomGiftDataHelper = instance.value
    }

    override val prefKey: String = "sp_room_new_gift_hint_history"
    override val roomType: String = "voiceroom"
}
