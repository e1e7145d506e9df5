/*
 * Routes a click to one of several screens by an integer kind fixed at construction, casting the
 * stored target to the class that kind expects. Each active branch casts first, then records the
 * click with ClickTracker, then does its screen-specific work. The caller must pair each kind with
 * a target of the matching class. A mismatch throws ClassCastException on the first click, not at
 * construction. Any kind not listed falls to the top-up branch, which opens a contact page or
 * starts customer service.
 */
package com.caldetia.android.test.developer

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.v_2
import com.blankj.utilcode.util.KeyboardUtils
import com.caldetia.android.data.model.VoiceRoomGlobalGiftMessage
import com.caldetia.android.data.remote.LimitBean
import com.caldetia.android.ui.chat.CustomerServiceHelper
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.dashboard.EditFastMessageActivity
import com.caldetia.android.ui.lottery.NewLotteryResultActivity
import com.caldetia.android.ui.moment.fragment.MomentFragment
import com.caldetia.android.ui.noble.NobleCenterActivity
import com.caldetia.android.ui.noble.dialog.NobleHomeDialog
import com.caldetia.android.ui.roomDashboard.RoomInComeDetailActivity
import com.caldetia.android.ui.user.dialog.SubscribePlayerDialog
import com.caldetia.android.ui.userCenter.apply.ApplyPlayerActivity
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.videoRoom.dialog.LiveUploadPicDialog
import com.caldetia.android.ui.videoRoom.fragment.VideoRoomBottomFragment
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.ui.voiceRoom.PersonVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.RoomMusicHelper
import com.caldetia.android.ui.voiceRoom.dialog.VoiceMusicDialog
import com.caldetia.android.ui.voiceRoom.view.GlobalRoomNotificationView
import com.caldetia.android.ui.wallet.fragment.NewTopUpFragment
import com.caldetia.android.utils.StatisticUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tracking.ClickTracker

/**
 * Shared click listener; [type] selects which screen's handler runs for [target].
 */
class ActionClickListener(val target: Any, val type: Int) : View.OnClickListener {

    /**
     * The view argument is used only to record the click. Every branch reads the target and never
     * the clicked view, so one listener instance acts the same whichever view it is attached to.
     */
    override fun onClick(view: View?) {
        when(type) {
            0 -> {
                val mTarget = target as TranslationDialog
                ClickTracker.trackViewClick(view)
                // Translation runs on the IO dispatcher inside the dialog's view lifecycle scope,
                // so it is cancelled when that view is destroyed. Reading viewLifecycleOwner needs
                // the view to exist at click time.
                mTarget.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    mTarget.translationContent()
                }
            }
            1 -> Unit // nothing constructs kind 1 and EditFastMessageActivity has no handleClick
            2 -> {
                val mTarget = target as NewLotteryResultActivity
                ClickTracker.trackViewClick(view)
                // Builds a statistics event with action set to close and sends it with trackAll
                // before the activity finishes.
                val param = StatisticUtils("NEW_ORDER_GUIDE_POP_CLICK")
                param.putString("action", "close")
                param.trackAll()
                mTarget.finish()
            }
            3 -> {
                val mTarget = target as MomentFragment
                ClickTracker.trackViewClick(view)
                // Delegates to the fragment, passing false as the only argument.
                mTarget.onScrolledTop(false)
            }
            4 -> {
                val mTarget = target as NobleHomeDialog
                ClickTracker.trackViewClick(view)
                // Opens the noble center tagged with the homepage_popup source, then hides the
                // popup. requireContext throws if the dialog is no longer attached.
                NobleCenterActivity.Launcher.start(mTarget.requireContext(), source = "homepage_popup")
                mTarget.tryHide()
            }
            5 -> {
                val mTarget = target as RoomInComeDetailActivity
                ClickTracker.trackViewClick(view)
                mTarget.finish()
            }
            6 -> {
                val mTarget = target as SubscribePlayerDialog
                ClickTracker.trackViewClick(view)
                // onSubscribe is optional. The dialog hides whether or not it is set.
                mTarget.onSubscribe?.invoke()
                mTarget.tryHide()
            }
            7 -> {
                val mTarget = target as ApplyPlayerActivity
                ClickTracker.trackViewClick(view)
                val genderLimit: LimitBean? = mTarget.genderLimit
                // Selection is allowed unless the limit explicitly forbids modification
                if (genderLimit?.modify != false) {
                    mTarget.selectFemale()
                }
            }
            8 -> {
                val mTarget = target as LiveUploadPicDialog
                ClickTracker.trackViewClick(view)
                mTarget.tryHide()
            }
            9 -> {
                val mTarget = target as VideoRoomBottomFragment
                ClickTracker.trackViewClick(view)
                // The selected state of the panel toggle (k) records whether the panel is open. Opening
                // makes the panel container (b) visible before acting on the input (h). Closing
                // leaves the container's visibility unchanged.
                if (mTarget.viewBinding.k.isSelected) {
                    mTarget.viewBinding.k.isSelected = false
                    KeyboardUtils.showSoftInput(mTarget.viewBinding.h)
                } else {
                    // Marking the toggle selected before changing visibility keeps the next click
                    // on the other branch, so clicks alternate between the two paths.
                    mTarget.viewBinding.k.isSelected = true
                    mTarget.viewBinding.b.visibility = View.VISIBLE
                    KeyboardUtils.hideSoftInput(mTarget.viewBinding.h)
                }
            }
            10 -> Unit // nothing constructs kind 10 and PersonVoiceRoomActivity has no personVoiceRoomRecordId, ayaStar or showRoomOnlineList
            11 -> {
                val mTarget = target as VoiceMusicDialog
                ClickTracker.trackViewClick(view)
                // Releases the shared music helper before dismissing, so playback state is cleared
                // even if the dismissal is deferred. dismissAllowingStateLoss avoids the exception
                // a plain dismiss raises after state is saved.
                RoomMusicHelper.release()
                mTarget.dismissAllowingStateLoss()
            }
            12 -> {
                val mTarget = target as GlobalRoomNotificationView
                ClickTracker.trackViewClick(view)
                // A null currentMessage, a different type or a null gift listener does nothing. A
                // GIFT_BROADCAST message must carry VoiceRoomGlobalGiftMessage data, or the cast
                // throws.
                if (mTarget.currentMessage?.type == "GIFT_BROADCAST") {
                    mTarget.myOnClickGiftNotificationListener?.invoke(mTarget.currentMessage?.data as VoiceRoomGlobalGiftMessage)
                }
            }
            else -> {
                // This branch catches every kind not matched above, not one specific value, so any
                // unlisted kind must come with a NewTopUpFragment target.
                val mTarget = target as NewTopUpFragment
                ClickTracker.trackViewClick(view)
                mTarget.apply {
                    run {
                        // A missing globalConfigs or contact_us_url gives null, which is passed to
                        // v_2.e unchanged. When v_2.e returns true the URL opens in a web page.
                        // Otherwise customer service starts from the hosting activity with the
                        // source top_up.
                        val contactUs = GlobalConfigsHelper.instance.globalConfigs?.contact_us_url
                        if (v_2.e(contactUs)) {
                            WebActivity.startWithTitleDefaults(this.requireContext(), contactUs)
                        } else {
                            val customerServiceHelper = CustomerServiceHelper.getInstance()
                            customerServiceHelper.startCustomerService(
                                this.requireActivity(),
                                "top_up"
                            )
                        }
                    }
                }
            }
        }

    }
}
