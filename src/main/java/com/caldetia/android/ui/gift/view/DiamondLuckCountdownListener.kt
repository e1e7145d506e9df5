/*
 * Countdown listener for a diamond-luck banner that does nothing on each tick. When the countdown
 * ends, whatever the finished flag, it asks GiftDataHelper whether this id's result should show,
 * and if so passes the gift's giftId to the view's dialog controller.
 */
package com.caldetia.android.ui.gift.view

import com.caldetia.android.data.model.Gift
import com.caldetia.android.ui.gift.data.GiftDataHelper

import countdown.CountdownListener

class DiamondLuckCountdownListener(
    private val id: Int,
    private val view: GiftBannerDiamondLuckView,
    private val gift: Gift
) : CountdownListener  {

    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish(finished: Boolean) {
        view.apply {
            if (GiftDataHelper.instance.shouldShowResult(this@DiamondLuckCountdownListener.id)) {
                giftDialogController?.updateRoomId(this@DiamondLuckCountdownListener.gift.giftId)
            }
        }
    }

}
