package com.caldetia.android.ui.chat.adapter

import android.content.Intent
import android.view.View

import com.caldetia.android.ui.chat.voicechat.PayVoiceChatActivity
import com.caldetia.android.ui.login.BindPhoneNumberActivity
import com.caldetia.android.ui.noble.NobleCenterActivity
import com.caldetia.android.ui.order.fragment.MakeOrderFragment
import com.caldetia.android.ui.university.UniversityCourseActivity
import com.caldetia.android.ui.user.dialog.UserDetailSkillDialog
import com.caldetia.android.ui.userCenter.apply.PlayerApplicationActivity
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.ui.videoRoom.fragment.VideoRoomHorizontalFragment
import com.caldetia.android.ui.view.largerImage.LargerImageActivity
import com.caldetia.android.ui.wallet.WithdrawalAccountSetActivity

import tracking.ClickTracker

/**
 * One click listener shared by many screens; actionType picks the branch and target is cast to the
 * matching type, so a mismatched pair fails with ClassCastException on click.
 */
class DispatchClickListener(val target: Any, val actionType: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionType) {
            0 -> {
                // Runs before tracking, so the click is recorded only if this call returns.
                java.util.Objects.requireNonNull(target)
                ClickTracker.trackClick(view)
                // No action handler is bound for this case, so the click always fails
                throw NullPointerException("actionHandler")
            }
            1 -> {
                val self = target as com.caldetia.android.ui.chat.fragment.MiniChatHomeFragment
                ClickTracker.trackClick(view)
                self.pageListener?.onPageReset()
            }
            2 -> PayVoiceChatActivity.onActionClick(target as PayVoiceChatActivity, view)
            3 -> {
                val self = target as com.caldetia.android.ui.litaUniversity.LitaUniversityExamActivity
                ClickTracker.trackClick(view)
                // Stepping back from item 0 gives -1, which ViewPager clamps to the first page, so
                // the first question stays put.
                val previousItem = self.mViewBinding.viewPager.currentItem - 1
                self.mViewBinding.viewPager.setCurrentItem(previousItem, true)
            }
            4 -> {
                val self = target as com.caldetia.android.ui.login.fragment.LoginMobileFragment
                ClickTracker.trackClick(view)
                // Clearing with null leaves the field empty, the same as an empty string.
                self.binding.enterPhoneNumber.setText(null)
            }
            5 -> {
                val self = target as com.caldetia.android.ui.noble.view.NobleBottomHintView
                ClickTracker.trackClick(view)
                self.isVisible = false
                // The dismiss time is stored only when a key is set; with no key the hint hides
                // for this view alone and nothing is persisted.
                self.currentHintSpKey?.let { key ->
                    com.caldetia.android.utils.DataStoreUtils.putLong(key, System.currentTimeMillis())
                }
            }
            6 -> MakeOrderFragment.onOrderClick(target as MakeOrderFragment, view)
            7 -> {
                val self = target as UniversityCourseActivity
                ClickTracker.trackClick(view)
                self.finish()
            }
            8 -> {
                val self = target as UserDetailSkillDialog
                ClickTracker.trackClick(view)
                self.dismiss()
            }
            9 -> {
                val self = target as PlayerApplicationActivity
                ClickTracker.trackClick(view)
                // Phone binding opens only while the completed marker is hidden, so an already
                // bound account does not reach the bind screen again.
                if (!self.mViewBinding.tvBindMobileCompletedView.isVisible) {
                    self.startActivity(
                        Intent(
                            self,
                            BindPhoneNumberActivity::class.java
                        )
                    )
                }
            }
            10 -> {
                val self = target as VideoRoomHorizontalFragment
                ClickTracker.trackClick(view)
                self.viewBinding.apply {
                    // INVISIBLE keeps the emoji panel's space in the layout while the input row
                    // comes back.
                    emojiKeyBoardView.visibility = View.INVISIBLE
                    relativeLayout2.visibility = View.VISIBLE
                    com.blankj.utilcode.util.KeyboardUtils.showSoftInput(editText)
                    imageView2.isSelected = false
                }
            }
            // kind 11 removed: nothing constructs this kind and VoiceRoomMoreDialog's listener has no onOptionClick
            12 -> {
                val self = target as com.caldetia.android.ui.voiceRoom.fragment.FunVoiceRoomVipListFragment
                ClickTracker.trackClick(view)
                NobleCenterActivity.Launcher.start(
                    self.requireContext(),
                    self.roomId,
                    source = "vip_seat"
                )
            }
            else -> {
                (target as WithdrawalAccountSetActivity).also { self ->
                    ClickTracker.trackClick(view)
                    // Uses the clicked view's context, not the activity, to launch the preview.
                    LargerImageActivity.startWithUrl(view.context, self.withdrawBank.picUriStr)
                }
            }
        }
    }
}
