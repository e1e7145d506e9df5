/*
 * Handles clicks for many screens through one listener class, with kind choosing how target is
 * cast and which action runs. Each branch that acts first records the click with ClickTracker,
 * then changes views, starts an animation or opens another activity. A target that does not match
 * its kind throws ClassCastException at the cast. Kind 4 toggles select-all in an archive chat
 * list, and every kind above 11 opens the withdrawal email screen.
 */
package com.caldetia.android.ui.gift

import com.caldetia.android.R
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.caldetia.android.databinding.DialogSendGiftBinding
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.litaUniversity.LitaUniversityVideoLearnActivity
import com.caldetia.android.ui.login.fragment.BaseLoginFragment
import com.caldetia.android.ui.login.fragment.SelectPwdOrPhoneFragment
import com.caldetia.android.ui.messageCenter.ArchiveActivity
import com.caldetia.android.ui.messageCenter.ArchiveChatListFragment
import com.caldetia.android.ui.preference.ChooseGenderActivity
import com.caldetia.android.ui.referral.ReferralActivity
import com.caldetia.android.ui.settings.SettingsActivity
import com.caldetia.android.ui.university.UniversityExamResultActivity
import com.caldetia.android.ui.userCenter.UserCenterFragment
import com.caldetia.android.ui.userCenter.apply.CompleteProfileActivity
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.ui.voiceRoom.FunVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.fragment.RoomListFragment
import com.caldetia.android.ui.wallet.WithdrawalConfirmActivity
import com.caldetia.android.ui.wallet.WithdrawalEmailActivity
import com.caldetia.android.ui.preference.ChooseGenderActivity.WomanChoiceAnimationListener
import tracking.ClickTracker

class DispatchingClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val binding = target as DialogSendGiftBinding
                ClickTracker.trackClick(v)
                // Flips the count view's visibility, so repeated clicks open and close it.
                binding.sendGiftCountView.isVisible = !binding.sendGiftCountView.isVisible
            }
            1 -> {} // NewHomeFragment (and its onViewClick) stands nowhere and nothing builds kind 1
            2 -> {
                val activity = target as LitaUniversityVideoLearnActivity
                ClickTracker.trackClick(v)
                activity.onBack()
            }
            3 -> {
                val fragment = target as SelectPwdOrPhoneFragment
                ClickTracker.trackClick(v)
                fragment.onSubmitClick()
            }
            4 -> {
                val fragment = target as ArchiveChatListFragment
                ClickTracker.trackClick(v)
                // The label text decides the mode: while it reads the select-all string the click
                // selects, otherwise it clears. The label is swapped afterwards so the next click
                // does the reverse.
                val result = ResourceUtil.getString(R.string.select_all)
                if (result == fragment.binding.selectText.text.toString()) {
                    val adapter = fragment.adapter
                    val items = adapter.items
                    // A null or empty list skips the whole branch, so the label stays as it was.
                    if (!items.isNullOrEmpty()) {
                        var i = 0
                        val data = items
                        // The loop visits every index up to the last one and stops by the explicit
                        // break; it reads data[0] first, so it relies on the non-empty check
                        // above.
                        while (true) {
                            val item = data[i]
                            // only the first 100 chats get selected
                            if (i < 100) {
                                item.isSelected = true
                            }
                            if (i == items.size - 1) {
                                break
                            }
                            i++
                        }
                        adapter.notifyDataSetChanged()
                        // The reported count matches what the loop marked: 250 chats give 100, and
                        // 40 chats give 40.
                        fragment.updateSelectedCount(minOf(items.size, 100))
                        fragment.binding.selectText.text = ResourceUtil.getString(R.string.unselect_all)
                    }
                } else {
                    val adapter = fragment.adapter
                    val data = adapter.items
                    if (!data.isNullOrEmpty()) {
                        var i = 0
                        val length = data.size - 1
                        if (length >= 0) {
                            while (true) {
                                val item = data[i]
                                // Clearing walks every item, not only the first 100, and then
                                // reports zero selected.
                                item.isSelected = false
                                if (i == length) {
                                    break
                                }
                                i++
                            }
                        }
                        adapter.notifyDataSetChanged()
                        fragment.updateSelectedCount(0)
                        fragment.binding.selectText.text = ResourceUtil.getString(R.string.select_all)
                    }
                }
            }
            5 -> {
                val activity = target as ChooseGenderActivity
                ClickTracker.trackClick(v)
                // Both animators scale the female container to 90% and back, and play().with()
                // runs them together so the pulse is even on both axes; with three values over 300
                // ms, each leg takes about 150 ms.
                val animatorX = ObjectAnimator.ofFloat(
                    activity.mBindView.femaleContainer,
                    "scaleX",
                    1.0f, 0.9f, 1.0f
                )
                val animatorY = ObjectAnimator.ofFloat(
                    activity.mBindView.femaleContainer,
                    "scaleY",
                    1.0f, 0.9f, 1.0f
                )
                val set = AnimatorSet()
                set.play(animatorX).with(animatorY)
                set.duration = 300
                set.addListener(WomanChoiceAnimationListener(activity))
                set.start()
                // This log call runs as soon as the set starts, not when the animation ends.
                LoggerUtils.logInfoGenderClick("woman")
            }
            6 -> {
                val activity = target as SettingsActivity
                ClickTracker.trackClick(v)
                // Settings is not finished, so it stays on the back stack under the archive
                // screen.
                activity.startActivity(Intent(activity, ArchiveActivity::class.java))
            }
            7 -> {
                val activity = target as UniversityExamResultActivity
                ClickTracker.trackClick(v)
                activity.finish()
            }
            8 -> {
                val fragment = target as UserCenterFragment
                ClickTracker.trackClick(v)
                androidx.media3.common.g_2.report("INVITE_NEW_USER")
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // this relies on the click arriving while the fragment is shown.
                val context = fragment.requireContext()
                context.startActivity(Intent(context, ReferralActivity::class.java))
            }
            9 -> {
                // CompleteProfileActivity has no limit or onModifyClick, and nothing builds kind 9
            }
            10 -> {
                val activity = target as FunVoiceRoomActivity
                ClickTracker.trackClick(v)
                // leaveRoom runs before finish on the same click, so closing this screen always
                // goes with leaving the room.
                activity.leaveRoom()
                activity.finish()
            }
            11 -> {
                val fragment = target as RoomListFragment
                ClickTracker.trackClick(v)
                fragment.setCurrentTab(0)
            }
            else -> {
                val activity = target as WithdrawalConfirmActivity
                ClickTracker.trackClick(v)
                // Pay mode and its tip come from the activity's wallet and are passed on, while
                // email and withdrawal history are sent as explicit nulls.
                val wallet = activity.wallet
                val withdrawPayModeTip = wallet.withdrawPayModeTip
                val wallet1 = activity.wallet
                val withdrawMode = wallet1.withdrawPayMode
                val intent = Intent(activity, WithdrawalEmailActivity::class.java)
                // The casts select the String and Parcelable putExtra overloads, which a bare null
                // could not choose between.
                intent.putExtra("param_email", null as String?)
                intent.putExtra("param_pay_mode_tip", withdrawPayModeTip)
                intent.putExtra("param_pay_mode", withdrawMode)
                intent.putExtra("param_withdraw_history", null as Parcelable?)
                // Request code 1000 marks this screen's result when it returns to the activity's
                // onActivityResult.
                activity.startActivityForResult(intent, 1000)
            }
        }
    }
}
