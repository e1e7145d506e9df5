/*
 * Routes a click to one of twelve screen-specific actions chosen by the integer `type`, casting
 * the untyped `target` to the class that action needs. Most branches record the click with
 * ClickTracker first and then act on the target. Types 2 and 9 instead pass the whole click to a
 * static handler on the target's class. The creator must pair each type with a target of the
 * matching class, or the cast throws ClassCastException when the view is clicked. A type outside
 * 0..11 matches no branch and the click does nothing.
 */
package com.caldetia.android.ui.chat.adapter

import android.content.Intent
import android.view.View
import analytics.AnalyticsLogger
import tracking.ClickTracker
import com.caldetia.android.data.model.NobleBuyType
import com.caldetia.android.data.model.moment.MomentData
import com.caldetia.android.data.model.moment.MomentItem
import com.caldetia.android.databinding.FragmentHomeSkillPlayerBinding
import com.caldetia.android.ui.chat.fragment.MiniChatHomeFragment
import com.caldetia.android.ui.chat.voicechat.PayVoiceChatActivity
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.deleteAccount.DeleteAccountActivity
import com.caldetia.android.ui.home.fragment.HomeSkillPlayerFragment
import com.caldetia.android.ui.login.dialog.SelectCountryDialog
import com.caldetia.android.ui.login.fragment.LoginMobileCountryListener
import com.caldetia.android.ui.login.fragment.LoginMobileFragment
import com.caldetia.android.ui.lottery.dialog.NewLotteryDialog
import com.caldetia.android.ui.noble.dialog.NoblePayConfirmationDialog
import com.caldetia.android.ui.player.SelectMomentsActivity
import com.caldetia.android.ui.settings.AboutActivity
import com.caldetia.android.ui.userCenter.GuildMemberFragment
import com.caldetia.android.ui.utils.ViewUtils
import com.caldetia.android.ui.videoRoom.dialog.MoreMenuPopWindow
import com.caldetia.android.ui.view.SlidingUpPanelDialog
import com.caldetia.android.ui.wallet.WithdrawalAccountSetActivity
import com.caldetia.android.ui.flashOrder.dialog.MultiTargetObserver
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import android.util.SparseArray
import android.os.Bundle

/**
 * `target` is the object the chosen branch acts on, and `type` selects that branch; both are fixed
 * at construction, so one instance always performs the same action.
 */
class ActionClickListener2(
    val target: Any,
    val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // Used as a statement, the cast smart-casts `target` for the rest of the branch; a
                // target of any other class throws here.
                target as ChatActionHandler
                UnKnowMessageHolder.UNKNOWN_VIEW_TYPE
                ClickTracker.trackViewClick(v)
                target.onRetry()
            }

            1 -> {
                target as MiniChatHomeFragment
                MiniChatHomeFragment.defaultMode
                ClickTracker.trackViewClick(v)
                // The keyboard is hidden only while the input has focus, but the fast-message
                // layout and emoji panel are closed on every click.
                if (target.inputFocused) {
                    ViewUtils.hideKeyboard(target.binding.messageInput)
                }
                target.toggleFastMessageLayout(false)
                target.hideEmojiPanel()
            }

            2 -> PayVoiceChatActivity.onActionClick(target as PayVoiceChatActivity, v)
            3 -> {
                target as FragmentHomeSkillPlayerBinding
                HomeSkillPlayerFragment.DEFAULT_FLAG
                ClickTracker.trackViewClick(v)
                // Starts a refresh on the binding's `main` view.
                target.main.autoRefresh()
            }

            4 -> {
                target as LoginMobileFragment
                LoginMobileFragment.DEFAULT_TYPE
                ClickTracker.trackViewClick(v)

                val country = target.country
                val dialog = SelectCountryDialog()

                // Hands the fragment's current country to the dialog under the "data" key.
                dialog.arguments = Bundle().apply {
                    putParcelable("data", country)
                }

                // commitAllowingStateLoss lets the dialog be added even after the fragment's state
                // is saved, but then this transaction can be lost if the state is restored.
                target.childFragmentManager.beginTransaction().apply {
                    add(dialog, "SelectCountryDialog")
                    commitAllowingStateLoss()
                }
                // Set after the commit, which only schedules the transaction, so the listener is
                // normally in place before the dialog is shown.
                dialog.listener = LoginMobileCountryListener(target)
            }

            5 -> {
                target as NewLotteryDialog
                ClickTracker.trackViewClick(v)
                target.tryHide()
            }

            6 -> {
                target as NoblePayConfirmationDialog
                NoblePayConfirmationDialog.DEFAULT_VALUE
                ClickTracker.trackViewClick(v)
                LoggerUtils.talentShows
                AnalyticsLogger.logEvent(
                    "CHAT_ROOM_NOBLE_OPEN_CONFIRM_CLICK",
                    "source",
                    when (target.params.nobleBuyType) {
                        NobleBuyType.BUY -> "open"
                        NobleBuyType.RENEWAL -> "renewal"
                        NobleBuyType.UPGRADE -> "upgrade"
                    }
                )
                // The optional callback gets the params before the dialog dismisses itself; with
                // no callback the dialog still closes.
                target.onParamsSelected?.invoke(target.params)
                target.dismissAllowingStateLoss()
            }

            7 -> {
                target as SelectMomentsActivity
                SelectMomentsActivity.INITIAL_COUNT
                ClickTracker.trackViewClick(v)
                target.showProgress()
                val moments =
                    if (target.viewModel.selectedMoments.isNotEmpty()) {
                        // Orders the selection by each item's selectedIndex: items are keyed by
                        // that index, and items with a null index are dropped. With indices 3, 1,
                        // 2 the result is ordered 1, 2, 3. A repeated index keeps only the last
                        // item.
                        val sparseArray = SparseArray<MomentItem>()
                        target.viewModel.selectedMoments.forEach { (_, value: MomentItem) ->
                            value.selectedIndex?.let { key ->
                                sparseArray.append(key, value)
                            }
                        }
                        val internalCount = sparseArray.size()
                        val selectedMoments = mutableListOf<MomentItem>()
                        // Reads keys 1 through the item count, so indices must run from 1 with no
                        // gaps. With indices 1 and 3 the count is 2, so only keys 1 and 2 are read
                        // and the item at 3 is left out.
                        for (i in 1..internalCount) {
                            sparseArray.get(i)?.let {
                                selectedMoments.add(it)
                            }
                        }
                        MomentData(datas = selectedMoments)
                    } else {
                        // With no selection, an empty MomentData is posted.
                        MomentData()
                    }
                target.viewModel.postFeaturedMoments(moments)
                    .observe(target, MultiTargetObserver(1, target, moments))

            }

            8 -> {
                target as AboutActivity
                AboutActivity.DEFAULT_FLAG
                ClickTracker.trackViewClick(v)
                target.startActivity(Intent(target, DeleteAccountActivity::class.java))
            }

            9 -> GuildMemberFragment.showTimeSelector(target as GuildMemberFragment, v)

            10 -> {
                target as MoreMenuPopWindow
                MoreMenuPopWindow.defaultCode
                ClickTracker.trackViewClick(v)
                target.dismiss()
            }

            11 -> {
                target as SlidingUpPanelDialog
                SlidingUpPanelDialog.DEFAULT_FLAG
                ClickTracker.trackViewClick(v)
                // Collapses the dialog's sliding panel rather than closing the dialog.
                target.binding.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
            }

            // kind 12 removed: nothing constructs this kind and WithdrawalAccountSetActivity has no onIdTypeClick (it handles idTypeLayout itself)
        }
    }
}
