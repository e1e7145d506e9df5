/*
 * Routes every click through one View.OnClickListener class. The click's action is picked by
 * caseId, and target is the object that action works on. Each branch casts target to the type it
 * needs and calls into that screen, dialog or helper. Most branches first record the click with
 * ClickTracker. Branches 8, 11, 14 and the fallback hand the view straight to a static or instance
 * helper on the target instead. The caseId and the target passed to the constructor must therefore
 * be matched by whoever creates the listener.
 */
package com.caldetia.android

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.caldetia.android.data.model.WithdrawHistoryItem
import com.caldetia.android.test.developer.DeveloperActivity
import com.caldetia.android.test.developer.DismissDialogClickListener
import com.caldetia.android.test.developer.GeoTypeDialogClickListener
import com.caldetia.android.ui.chat.fragment.ChatHomeFragment
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.editProfile.EditAudioActivity
import com.caldetia.android.ui.firstRecharge.FirstRechargeHelper
import com.caldetia.android.ui.gift.BaseHorizontalGiftDialog
import com.caldetia.android.ui.litaUniversity.view.LitaUniversityToolBar
import com.caldetia.android.ui.login.fragment.SetPasswordFragment
import com.caldetia.android.ui.moment.view.MomentItemView
import com.caldetia.android.ui.rate.GooglePlayRateActivity
import com.caldetia.android.ui.roomguide.BestPartnerActivity
import com.caldetia.android.ui.skill.EditSkillActivity
import com.caldetia.android.ui.userCenter.UserCenterFragment
import com.caldetia.android.ui.userCenter.apply.IdentityConfirmDialog
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.TextViewSuffixWrapper
import com.caldetia.android.ui.visitors.VisitorsActivity
import com.caldetia.android.ui.voiceRoom.VoiceRoomHelper
import com.caldetia.android.ui.wallet.WithdrawalPayerMaxSetActivity
import com.caldetia.android.ui.wallet.view.WithdrawHistoryItemView
import com.caldetia.android.utils.DataStoreUtils
import com.caldetia.android.utils.StatisticUtils
import tracking.ClickTracker

/**
 * The casts are unchecked, so a target of the wrong type for its caseId throws ClassCastException
 * at click time, not at construction.
 */
class ViewClickHandler(val target: Any, val caseId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Ids 0 to 14 have their own branches. Any other id falls to the else branch, which
        // expects a WithdrawHistoryItem.
        when (caseId) {
            0 -> {
                val mainActivity = target as MainActivity
                ClickTracker.trackViewClick(view)
                // The home tab maps to "home" and the moment tab to "square". Any other tab gives
                // a null screen name.
                val screenName = when (mainActivity.mViewBinding.tabView.selectedItemId) {
                    R.id.navigation_home -> "home"
                    R.id.navigation_moment -> "square"
                    else -> null
                }
                when {
                    FirstRechargeHelper.entryVisible() -> FirstRechargeHelper.popFirstRechargePage(
                        mainActivity,
                        screenName
                    )
                    FirstRechargeHelper.lotteryVisible() -> FirstRechargeHelper.popLotteryPage(
                        mainActivity,
                        screenName
                    )
                }
            }
            1 -> {
                val developerActivity = target as DeveloperActivity
                ClickTracker.trackViewClick(view)
                // The stored geo type is used as the preselected index into geoLabels.
                val geoType = DataStoreUtils.getInt("sp_developer_geo_type")
                val builder = AlertDialog.Builder(developerActivity)
                builder.setTitle("Choice user geo")
                // Item taps go to GeoTypeDialogClickListener, Cancel only dismisses, and Confirm
                // is handled by a listener built from the activity and the value 1.
                builder.setSingleChoiceItems(developerActivity.geoLabels, geoType, GeoTypeDialogClickListener(developerActivity))
                builder.setNegativeButton("Cancel", DismissDialogClickListener())
                builder.setPositiveButton("Confirm", com.facebook.login.c_2(developerActivity, 1))
                builder.show()
            }
            2 -> {
                val chatHomeFragment = target as ChatHomeFragment
                ClickTracker.trackViewClick(view)
                StatisticUtils("CHATPAGE_COUPLE_ABOUT_CLICK").trackAll()
                // Opens the chat partner's profile by id, with "chat_page" as the source.
                ActivityUtil.startUserDetailActivity(
                    chatHomeFragment.requireContext(),
                    chatHomeFragment.chatUser.id,
                    "chat_page",
                    true
                );
            }
            3 -> {
                val function0 = target as Function0<*>
                ClickTracker.trackViewClick(view)
                // The target is a stored lambda, and its return value is ignored.
                function0.invoke()
            }
            4 -> {
                val editAudioActivity = target as EditAudioActivity
                ClickTracker.trackViewClick(view)
                editAudioActivity.setAudioState(EditAudioActivity.AudioState.SUSPEND)
            }
            5 -> {
                val baseHorizontalGiftDialog = target as BaseHorizontalGiftDialog
                ClickTracker.trackViewClick(view)
                // Each click flips the gift count view between shown and hidden.
                baseHorizontalGiftDialog.binding.sendGiftCountView.setVisible(!baseHorizontalGiftDialog.binding.sendGiftCountView.isVisible())
            }
            6 -> {
                val litaUniversityToolBar = target as LitaUniversityToolBar
                ClickTracker.trackViewClick(view)
                // If no back handler is set, the click is only tracked.
                litaUniversityToolBar.onClickBack?.invoke()
            }
            7 -> {
                val setPasswordFragment = target as SetPasswordFragment
                ClickTracker.trackViewClick(view)
                StatisticUtils("LOGIN_PHONE_FORGET_PASSWORD").trackAll()
                // The tracking event is recorded before the forget-password view is shown.
                setPasswordFragment.showForgetPassword(true, false)
            }
            8 -> MomentItemView.expandText(target as TextViewSuffixWrapper, view)
            9 -> {
                val googlePlayRateActivity = target as GooglePlayRateActivity
                ClickTracker.trackViewClick(view)
                StatisticUtils("NO_THANKS_CLICK").trackAll()
                googlePlayRateActivity.finish()
            }
            10 -> {
                val bestPartNerActivity = target as BestPartnerActivity
                ClickTracker.trackViewClick(view)
                // If popupInfo is missing, the room id and the followed user id both fall back to
                // 0.
                VoiceRoomHelper.instance.joinVoiceRoomWithFollow(
                    bestPartNerActivity,
                    bestPartNerActivity,
                    bestPartNerActivity.supportFragmentManager,
                    bestPartNerActivity.popupInfo?.roomId ?: 0,
                    "pop_up_windows",
                    null,
                    bestPartNerActivity,
                    bestPartNerActivity.popupInfo?.player?.userId ?: 0
                )
                // Missing stats default to "1", "1" and "0". The same values feed both events,
                // which differ only in their action, "enter" and "btn_ck".
                LoggerUtils.logChatroomEnterguidePop3Action(
                    bestPartNerActivity.popupInfo?.stats?.popupNum ?: "1",
                    bestPartNerActivity.popupInfo?.stats?.orderNum ?: "1",
                    bestPartNerActivity.popupInfo?.stats?.orderCompletedNum ?: "0", "enter"
                )
                LoggerUtils.logChatroomEnterguidePop3EnterRoom(
                    bestPartNerActivity.popupInfo?.stats?.popupNum ?: "1",
                    bestPartNerActivity.popupInfo?.stats?.orderNum ?: "1",
                    bestPartNerActivity.popupInfo?.stats?.orderCompletedNum ?:"0", "btn_ck"
                )
                // The activity closes only after the join request and both log events have been
                // issued.
                bestPartNerActivity.finishWithAnimation()
            }
            11 -> {
                EditSkillActivity.onGameLevelClicked(target as EditSkillActivity, view)
            }
            12 -> {
                val userCenterFragment = target as UserCenterFragment
                ClickTracker.trackViewClick(view)
                val requireContext = userCenterFragment.requireContext()
                // Opening the visitors screen also clears the red dot and reports the tab click.
                requireContext.startActivity(Intent(requireContext, VisitorsActivity::class.java))
                userCenterFragment.binding.visitorsRedDotLayout.setVisible(false)
                androidx.media3.common.g_2.report("VISITORS_TAB_CLICK")
            }
            13 -> {
                val identityConfirmDialog = target as IdentityConfirmDialog
                ClickTracker.trackViewClick(view)
                // The confirm callback runs before the dialog hides. With no callback set, the
                // dialog just hides.
                identityConfirmDialog.onConfirm?.invoke()
                identityConfirmDialog.tryHide()
            }
            14 -> {
                (target as WithdrawalPayerMaxSetActivity).validateAndConfirm(view)
            }
            else -> {
                // Every unlisted caseId ends here, so those listeners must be given a
                // WithdrawHistoryItem as target.
                WithdrawHistoryItemView.copyOrderNo(target as WithdrawHistoryItem, view)
            }
        }
    }
}
