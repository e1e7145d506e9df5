/*
 * Routes a click to a screen-specific action chosen by the integer `type`, casting the untyped
 * `target` to the class that action needs. Most branches record the click with ClickTracker before
 * acting. Types 2 and 8 pass the click to a static handler on the target's class instead. Unlike a
 * listener whose `when` has no fallback, any type not listed here reaches the final branch, which
 * treats the target as a WithdrawalConfirmActivity. A target of the wrong class throws
 * ClassCastException on click.
 */
package com.caldetia.android.ui.chat.adapter

import com.caldetia.android.R
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import tracking.ClickTracker
import com.caldetia.android.ui.blocked.BlockedAccountsActivity
import com.caldetia.android.ui.deleteAccount.ResumeAccountActivity
import com.caldetia.android.ui.flashOrder.dialog.FlashOrderPlayerInfoDialog
import com.caldetia.android.ui.litaUniversity.LitaUniversityExamResultActivity
import com.caldetia.android.ui.messageCenter.ArchiveChatListFragment
import com.caldetia.android.ui.moment.fragment.MomentReportDialog
import com.caldetia.android.ui.moment.fragment.ReportOptionClickListener
import com.caldetia.android.ui.settings.SettingsActivity
import com.caldetia.android.ui.university.UniversityExamActivity
import com.caldetia.android.ui.userCenter.apply.PlayerApplicationActivity
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.videoRoom.fragment.VideoRoomHorizontalFragment
import com.caldetia.android.ui.view.DialogOptionItemView
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.caldetia.android.ui.view.web.WebBottomSheetDialog
import com.caldetia.android.ui.voiceRoom.VoiceRoomHelper
import com.caldetia.android.ui.voiceRoom.dialog.VoiceRoomMoreDialog
import com.caldetia.android.ui.wallet.WithdrawalConfirmActivity
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import kotlin.jvm.internal.Intrinsics

/**
 * `type` is fixed at construction, so each instance always performs one action on its `target`.
 */
class DispatchClickListener2(
    val target: Any,
    val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                java.util.Objects.requireNonNull(target)
                NewLowPhoneViewHolder.VIEW_TYPE
                ClickTracker.trackViewClick(v)
                // The captured action handler is always null for this listener, so the click fails here
                Intrinsics.checkNotNullParameter(null, "\$actionHandler")
                throw NullPointerException()
            }

            1 -> {
                target as ResumeAccountActivity
                ResumeAccountActivity.DEFAULT_VALUE
                ClickTracker.trackViewClick(v)
                target.returnToLogin()
            }

            2 -> FlashOrderPlayerInfoDialog.onDismissClick(
                target as FlashOrderPlayerInfoDialog,
                v
            )

            3 -> {
                target as LitaUniversityExamResultActivity
                ClickTracker.trackViewClick(v)
                target.finish()
            }

            4 -> {
                target as ArchiveChatListFragment
                ArchiveChatListFragment.DEFAULT_FLAG
                ClickTracker.trackViewClick(v)
                val data = target.collectSelectedChats()
                // handleSelectedChats runs only when at least one chat is selected, and it is
                // always passed null as its first argument.
                if (data.isNotEmpty()) {
                    target.handleSelectedChats(null, data)
                }
            }

            5 -> {
                target as MomentReportDialog
                MomentReportDialog.DEFAULT_INDEX
                ClickTracker.trackViewClick(v)

                // Swaps the dialog's content: the option layout is shown and the second text is
                // hidden before the reason list is built.
                target.binding.linearLayout.setVisible(true)
                target.binding.secondTextView.setVisible(false)
                // The same five-string list goes to both the adapter and the click listener, so a
                // clicked position can be looked up in it.
                val items = listOf(
                    target.getString(R.string.report_reason_1),
                    target.getString(R.string.report_reason_2),
                    target.getString(R.string.report_reason_3),
                    target.getString(R.string.report_reason_4),
                    target.getString(R.string.report_reason_5)
                )
                // Each click creates a new layout manager and adapter, so clicking again rebuilds
                // the list instead of appending a second copy.
                val layoutManager = LinearLayoutManager(target.requireContext())
                target.binding.recyclerView.layoutManager = layoutManager
                val mAdapter = SingleTypeRecyclerAdapter<String>(
                    target.requireContext(),
                    DialogOptionItemView::class.java
                )
                target.binding.recyclerView.adapter = mAdapter
                mAdapter.addData(items)
                mAdapter.setOnItemClickListener(ReportOptionClickListener(target, items))
            }

            6 -> {
                target as SettingsActivity
                SettingsActivity.defaultFlag
                ClickTracker.trackViewClick(v)
                target.startActivity(
                    Intent(
                        target.applicationContext,
                        BlockedAccountsActivity::class.java
                    )
                )
            }

            7 -> {
                target as UniversityExamActivity
                ClickTracker.trackViewClick(v)
                // Goes back one page with smooth scrolling; on the first page the index becomes
                // -1, which the pager clamps to 0.
                target.mViewBinding.viewPager.setCurrentItem(target.mViewBinding.viewPager.currentItem - 1, true)
            }

            8 -> PlayerApplicationActivity.onInviteCodeClick(
                target as PlayerApplicationActivity,
                v
            )

            9 -> {
                target as VideoRoomHorizontalFragment
                VideoRoomHorizontalFragment.DEFAULT_FLAG
                ClickTracker.trackViewClick(v)

                // imageView2's selected state works as a toggle: selected means the emoji keyboard
                // is showing. Clearing it brings back the soft keyboard, and this branch does not
                // hide the emoji view.
                if (target.viewBinding.imageView2.isSelected) {
                    target.viewBinding.imageView2.isSelected = false
                    com.blankj.utilcode.util.KeyboardUtils.showSoftInput(target.viewBinding.editText)
                } else {
                    target.viewBinding.imageView2.isSelected = true
                    target.viewBinding.emojiKeyBoardView.visibility = View.VISIBLE
                    com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(target.viewBinding.editText)
                }
            }

            10 -> {
                target as WebBottomSheetDialog
                WebBottomSheetDialog.DEFAULT_FLAG
                ClickTracker.trackViewClick(v)
                // `?.` makes the call do nothing when the binding has no sliding panel.
                target.binding.slidingPanel?.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
            }

            11 -> {
                target as com.app.hubert.guide.core.Controller
                VoiceRoomHelper.instanceLazy
                ClickTracker.trackViewClick(v)
                // Removes the guide overlay this controller shows.
                target.remove()
            }

            // kind 12 removed: nothing constructs this kind and its listener has no onOptionClicked

            else -> {
                target as WithdrawalConfirmActivity
                WithdrawalConfirmActivity.requestCode
                ClickTracker.trackViewClick(v)
                target.finishWithWallet()
            }
        }
    }
}
