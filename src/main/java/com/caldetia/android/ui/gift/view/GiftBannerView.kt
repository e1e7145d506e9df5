/*
 * Base banner for gifts. Subclasses render a Gift in bindGift and reuse the shared click routing
 * and slide-in animation here. onBannerClick first reports the click, then takes one of three
 * routes: it shows the gift's info URL through the host, opens the noble center, or runs the
 * gift's action. Every host-facing step goes through giftDialogController with safe calls.
 */
package com.caldetia.android.ui.gift.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import androidx.media3.common.j_2
import com.android.billingclient.api.v_2
import com.caldetia.android.data.model.Gift
import com.caldetia.android.ui.noble.NobleCenterActivity
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.screenWidthPx
import com.vallavan.action.ActionUtils
import app.room.ui.LiveRoomHost

abstract class GiftBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    /**
     * Nullable host. Every use goes through a safe call, so without a host a click reports but
     * opens nothing.
     */
    var giftDialogController: LiveRoomHost? = null

    /**
     * Returns whether the gift was shown. The stairs subclass returns false, leaving its views
     * untouched, when the gift or its stairs info is missing.
     */
    abstract fun bindGift(gift: Gift?): Boolean

    fun onBannerClick(gift: Gift?) {
        j_2.report(
            "CHAT_ROOM_GIFT_BANNER_CLICK",
            "gift_type",
            gift?.giftType,
            "source",
            giftDialogController?.title
        )
        // The info URL route takes precedence. The gift's action is only looked at when this check
        // on giftInfoUrl fails.
        if (v_2.e(gift?.giftInfoUrl)) {
            // 宝箱礼物点击，采用传递 giftClassId
            if (gift?.isBoxGift == true) {
                // Box gifts send both ids, for example "giftClassId=7&giftId=12", while other
                // gifts send only giftId.
                giftDialogController?.showMessage(
                    gift.giftInfoUrl,
                    "giftClassId=${gift.giftClassId}&giftId=${gift.giftId}"
                )
            } else {
                giftDialogController?.showMessage(gift?.giftInfoUrl, "giftId=${gift?.giftId}")
            }
        } else if (gift?.action != null) {
            val action = gift.action
            if (action?.event == "noble_center") {
                // Nothing is launched if the host or its activity is null when this event is clicked.
                giftDialogController?.getHostActivity()?.let { hostActivity ->
                    NobleCenterActivity.Launcher.start(
                        hostActivity, giftDialogController?.roomId,
                        false, gift.nobleLevel, "gift_banner"
                    )
                }
            } else {
                // Sets source on the gift's own action object before dispatch, so the shared
                // action keeps that value afterwards.
                action?.source = "gift_banner"
                ActionUtils.doAction(giftDialogController?.getHostActivity(), action)
            }
        }
    }

    companion object {
        @JvmStatic
        fun slideInFromRight(itemLayout: View) {
            // Moves the view from 20dp short of the screen width back to its resting position over
            // 300 ms, speeding up as it goes.
            val moveLeft = ObjectAnimator.ofFloat(
                itemLayout,
                "translationX",
                screenWidthPx().toFloat() - dip(20),
                0f
            )
            moveLeft.duration = 300
            moveLeft.interpolator = AccelerateInterpolator()
            moveLeft.start()
        }
    }
}
