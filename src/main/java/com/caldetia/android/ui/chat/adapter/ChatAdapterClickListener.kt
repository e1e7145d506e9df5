/*
 * Dispatches chat-related clicks by an integer case to a receiver and payload supplied at
 * construction, casting both to the types each case needs. Most cases record the click with
 * ClickTracker first; the coupon expand case does not. Any case value other than 0, 1 or 2 falls
 * to the captcha branch, so an unexpected case sends an SMS code rather than doing nothing.
 */
package com.caldetia.android.ui.chat.adapter

import android.app.Activity
import android.view.View
import com.caldetia.android.data.model.CouponItem
import com.caldetia.android.data.model.Info
import com.caldetia.android.data.model.ReceiveCouponMessage
import com.caldetia.android.databinding.ItemCouponsBinding
import com.caldetia.android.ui.chat.fragment.JoinRoomFragment
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.coupon.view.ItemCouponView
import com.caldetia.android.ui.login.fragment.CaptchaCodeFragment
import com.caldetia.android.ui.user.UserDetailActivity
import app.login.guide.LoginGuideManager
import tracking.ClickTracker

class ChatAdapterClickListener(val caseId: Int, val receiver: Any?, val payload: Any?) : View.OnClickListener {

    override fun onClick(v: View) {
        when(caseId) {
            0 -> {
                // The activity may be null; the click is then tracked but nothing opens.
                val activity = receiver as Activity?
                val receiveCouponMessage = payload as ReceiveCouponMessage
                ClickTracker.trackClick(v)
                if (activity != null) {
                    // A missing jumpUserId becomes 0L and is still passed to the user detail
                    // screen.
                    val uid = receiveCouponMessage.jumpUserId ?: 0L
                    UserDetailActivity.start(activity, uid, 0, "chat_page")
                    LoginGuideManager.getInstance().isPlayer = true
                }
            }
            1 -> {
                val instance = receiver as JoinRoomFragment
                val info = payload as Info
                ClickTracker.trackClick(v)
                // Reports the room id only if the fragment has a listener, then logs the popup
                // click with the room type, which becomes the literal unknow when any link in the
                // popup chain is null.
                instance.listener?.onTimeUpdate(info.roomId)
                LoggerUtils.logChatRoomGuidePopupClick(
                        instance.popupInfo?.info?.roomInfo?.roomType ?: "unknow",
                        "${info.roomId}",
                        instance.source)
            }
            2 -> {
                val couponItem = receiver as CouponItem
                val binding = payload as ItemCouponsBinding
                // Toggling is handed entirely to ItemCouponView with the coupon, its row binding
                // and the clicked view.
                ItemCouponView.toggleExpand(couponItem, binding, v)
            }
            else -> {
                val instance = receiver as CaptchaCodeFragment
                val smsType = payload as String
                ClickTracker.trackClick(v)
                // The payload is sent as the SMS type, along with the fragment's current mobile
                // number; the two middle arguments are passed as null.
                instance.sendCode(smsType, null, null, instance.mobileNumber)
            }
        }
    }

}
