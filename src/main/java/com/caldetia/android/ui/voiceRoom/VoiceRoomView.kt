package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.data.model.ReceivedGifts
import com.caldetia.android.data.model.VoiceRoomInfo

/**
 * The voice room screen as its presenter (VoiceRoomPresenter.view) and the request callbacks hold
 * it: what the screen shows of the room, its seats and its prompts.
 */
interface VoiceRoomView : RoomEventMarker {
    fun clearCurrentInfo()

    fun showUserInfoDelayed(position: VoiceRoomInfo)

    fun showGiftCollection(gifts: ReceivedGifts)

    fun showGuideBubble()

    fun showIconGuide()

    fun showLotteryDialog()

    fun showWheatDialog()

    fun showMicQueue()

    fun onSeatUpdated()

    fun clearPaketSpesial()

    fun checkFollowDialog()

    fun onDataEmpty()

    fun onEmptyEvent()
}
