/*
 * Gift shelf helper for the "liveroom" type with its own hint-history key, shared as one lazily
 * and synchronously created instance.
 */
package com.caldetia.android.ui.gift.data

import kotlin.LazyThreadSafetyMode

class VideoRoomGiftDataHelper : GiftDataHelper2() {

    override fun getRoomType() = "liveroom"

    override fun getHintHistoryKey() = "sp_live_room_new_gift_hint_history"

    companion object {
        val instance: Lazy<VideoRoomGiftDataHelper> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            VideoRoomGiftDataHelper()
        }

        fun getInstance(): VideoRoomGiftDataHelper = instance.value
    }
}
