/*
 * Declares an abstract RelativeLayout base for the voice room's bottom bar. Subclasses implement
 * the VoiceRoomViewContract setters that show, hide or fill its controls, and they supply the
 * banner view, the gift-upgrade view and icon locations. A controller assigned through
 * voiceRoomController is passed to bindController before the field keeps it. A main-looper Handler
 * exists only while the view is attached to a window.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.caldetia.android.data.model.LoginVoiceRoomData
import com.caldetia.android.data.model.User
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialResponse

abstract class VoiceRoomBottomBaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs), VoiceRoomViewContract {

    // The controller is bound before it is stored.
    var voiceRoomController: VoiceRoomActions? = null
        set(value) {
            // Assigning null skips bindController and only clears the field; nothing here unbinds
            // the previous controller.
            if (value != null) {
                // While bindController runs, the field still holds the previous value, so a
                // subclass should use the parameter rather than voiceRoomController.
                bindController(value)
            }
            field = value
        }

    abstract fun bindController(controller: VoiceRoomActions)

    abstract override fun getBannerView(): VoiceRoomBannerView

    abstract override fun getGiftUpgradeView(): VoiceRoomGiftUpgradeView

    abstract override fun getGiftIconLocation(): IntArray

    abstract override fun getNewMessageIconLocation(): IntArray

    /**
     * This is null before attach and after detach, so code that posts to it needs a safe call.
     */
    var mHandler: Handler? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The guard keeps a Handler that was already assigned through this public property.
        if (mHandler == null) {
            mHandler = Handler(Looper.getMainLooper())
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A null token removes every pending callback and message, so none runs after the view has
        // left the window.
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
    }

    abstract override fun setApplyOrderText(text: String)

    abstract override fun setApplyOrderVisible(visible: Boolean)

    abstract override fun setAuditionVisible(visible: Boolean)

    abstract override fun setBossPickCount(count: String)

    abstract override fun setBossPickCountVisible(visible: Boolean)

    abstract override fun setBossPickVisible(visible: Boolean)

    abstract override fun setChatMessageVisible(visible: Boolean)

    abstract override fun setDiceLayoutVisible(visible: Boolean)

    /**
     * This is declared only here and is not part of VoiceRoomViewContract, so callers need the
     * base type, as with setDiceRemindTime.
     */
    abstract fun setDiceProgress(progress: Int)

    abstract override fun setDiceProgressVisible(visible: Boolean)

    abstract fun setDiceRemindTime(time: String)

    abstract override fun setLeaveSeatVisible(visible: Boolean)

    abstract override fun setLoginVoiceRoomData(data: LoginVoiceRoomData?)

    abstract override fun setLotteryVisible(visible: Boolean)

    abstract override fun setLoveGiftVisible(visible: Boolean)

    abstract override fun setMoreVisible(visible: Boolean)

    abstract override fun setMutedSelected(selected: Boolean)

    abstract override fun setMutedVisible(visible: Boolean)

    abstract override fun setNewGiftGuideVisible(visible: Boolean)

    abstract override fun setPaketSpesialData(data: PaketSpesialResponse?)

    abstract override fun setQueuingText(text: String)

    abstract override fun setQueuingVisible(visible: Boolean)

    abstract override fun setRoomChatUserInfo(user: User?)

    abstract override fun setRoomMoreNewTagVisible(visible: Boolean)
}
