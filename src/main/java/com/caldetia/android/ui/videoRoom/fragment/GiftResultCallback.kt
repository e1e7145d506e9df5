/*
 * Reports how playing one gift animation in the vertical video room ended, unless the activity is
 * finishing. Both outcomes log the gift, animation, player type, elapsed time and cache flag. Only
 * failure also clears isVideoPlaying and posts PlayerEndedEvent.
 */
package com.caldetia.android.ui.videoRoom.fragment

import clock.ServerClock
import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.model.Gift
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.ActivityUtil
import app.room.event.RoomEvent

class GiftResultCallback(val fragment: VideoRoomVerticalBaseFragment, val gift: Gift, val startTime: Long) : ResultCallback2<Gift?> {

    override fun onError(error: Throwable?) {
        // Nothing is logged or changed once the activity is finishing.
        if (ActivityUtil.isFinishing(fragment.activity)) {
            return
        }
        val logKey = gift.giftId.toString()
        val giftAv = gift.giftAv
        val playerType = fragment.getLiveGiftView().mAlphaPlayer
        // Elapsed time uses the server clock, so startTime must come from it too; for example,
        // start 1000 and now 4500 gives 3500.
        val playDuration = ServerClock.getInstance().currentTimeMillis() - startTime
        // A null cache flag is logged as false.
        val isCacheFile = gift.isCacheFile ?: false
        // The error's text is logged, or "unknow" when the error is null.
        LoggerUtils.logPlayGiftResult(logKey, giftAv, playerType, playDuration, isCacheFile, false, error?.toString() ?: "unknow")

        fragment.isVideoPlaying = false
        fragment.viewModel.postEvent(RoomEvent.PlayerEndedEvent)
    }

    override fun onResult(t: Gift?) {
        // A null result makes this cast throw.
        val gift = t as Gift
        if (ActivityUtil.isFinishing(fragment.activity)) {
            return
        }
        val logKey = gift.giftId.toString()
        // The animation comes from the constructor's gift, while the id and cache flag come from
        // the returned one.
        val giftAv = this.gift.giftAv
        val playerType = fragment.getLiveGiftView().mAlphaPlayer
        val playDuration = ServerClock.getInstance().currentTimeMillis() - startTime
        val isCacheFile = gift.isCacheFile ?: false
        LoggerUtils.logPlayGiftResult(logKey, giftAv, playerType, playDuration, isCacheFile, true, null)
    }
}
