/*
 * Handles a second set of clicks for many screens: type picks a branch, and target is cast to that
 * branch's class, failing with ClassCastException at click time if they do not match. Each branch
 * reports the click through ClickInstrument before acting. Types with no branch of their own go to
 * WithdrawalDLocalSetActivity.onChooseBankClick, which, unlike the other branches, requires a
 * non-null view.
 */
package com.caldetia.android.ui.applyService.activity

import com.caldetia.android.R
import android.content.Intent
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.blankj.utilcode.util.KeyboardUtils
import com.caldetia.android.databinding.DialogFirstOrderRefundBinding
import com.caldetia.android.ui.applyService.dialog.GameLevelPickerDialog
import com.caldetia.android.ui.categorizedSkill.NewRecommendPlayerViewHolder
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.dashboard.ManageSkillActivity
import com.caldetia.android.ui.dashboard.SleepSettingActivity
import com.caldetia.android.ui.deleteAccount.fragment.DeleteAccountReasonFragment
import com.caldetia.android.ui.university.UniversityVideoLearnActivity
import com.caldetia.android.ui.userCenter.apply.CompleteProfileActivity
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.videoRoom.dialog.VideoPlayerInfoDialog
import com.caldetia.android.ui.videoRoom.fragment.VideoRoomVerticalFragment
import com.caldetia.android.ui.voiceRoom.PersonVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.fragment.RoomListFragment
import com.caldetia.android.ui.wallet.WithdrawalDLocalSetActivity
import instrument.ClickInstrument
import app.room.event.RoomEvent

/** Second shared click listener; [type] selects which action runs on [target]. */
class SecondaryActionClickListener(val target: Any, val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                (target as ApplyServiceActivity).run{
                    ClickInstrument.onclickInstrument(v)
                    // If params or its levels list is null, the branch returns from run without
                    // showing the picker, after the click has already been reported.
                    val result = params?.levels ?: return@run
                    // With no level chosen yet, the picker opens at index 0.
                    val selectedIndex = selectedLevel?.index ?: 0
                    // The picker receives the level text currently shown and a callback that wraps
                    // this activity, so the chosen level is handed back to it.
                    GameLevelPickerDialog.Launcher.show(supportFragmentManager, result, selectedIndex,
                        mViewBinding.skillLevelText.text.toString(), ChooseSkillLevelCallback(this))
                }
            }

            1 -> {
                ClickInstrument.onclickInstrument(v)
                (target as NewRecommendPlayerViewHolder).setNotInterestedVisible(false)
            }

            2 -> {
                ClickInstrument.onclickInstrument(v)
                // The current isSleeping flag is sent to SleepSettingActivity under "data".
                val sleeping = (target as ManageSkillActivity).isSleeping
                val intent = Intent(target as ManageSkillActivity, SleepSettingActivity::class.java)
                intent.putExtra("data", sleeping)
                (target as ManageSkillActivity).startActivity(intent)
            }
            3 -> {
                (target as DeleteAccountReasonFragment).run{
                    ClickInstrument.onclickInstrument(v)
                    // Nothing happens unless a reason is selected; for the "other" reason, the
                    // typed text is copied into otherReason before onSelectionChanged is called,
                    // so the listener sees the text. A null onSelectionChanged is skipped.
                    selectedReason?.run {
                        if (isOther) otherReason = reasonInputView.getInputString()
                        onSelectionChanged?.invoke(this)
                    }
                }
            }

            // Selects the third refund row and clears the first two, then enables confirm at full
            // opacity.
            4 -> {
                (target as DialogFirstOrderRefundBinding).run{
                    ClickInstrument.onclickInstrument(v)
                    llFirst.isSelected = false
                    llSecond.isSelected = false
                    llThird.isSelected = true
                    tvConfirm.apply{
                        isEnabled = true
                        alpha = 1f
                    }
                }
            }

            5 -> {
                (target as UniversityVideoLearnActivity).run {
                    ClickInstrument.onclickInstrument(v)
                    // Hides the completion overlay and restarts playback from the player.
                    mViewBinding.videoLearnCompletedLayout.setVisible(false)
                    mViewBinding.videoView.startPlayLogic()
                }
            }

            6 -> {
                (target as CompleteProfileActivity).run {
                    ClickInstrument.onclickInstrument(v)
                    KeyboardUtils.hideSoftInput(this)
                }
            }

            7 -> {
                (target as VideoPlayerInfoDialog).run{
                    ClickInstrument.onclickInstrument(v)
                    dismiss()
                }
            }

            // Switches to the "all" tab: its text turns white in medium weight with its marker
            // shown, the other tab turns grey in regular weight, and then the view model is sent
            // ShowAll.
            8 -> {
                (target as VideoRoomVerticalFragment).run {
                    ClickInstrument.onclickInstrument(v)
                    viewBinding.run {
                        allTextView.setTextColor(ResourceUtil.getColor(R.color.white))
                        allTextView.typeface = ResourcesCompat.getFont(requireContext(), R.font.archivo_medium)
                        allTextTagView.setVisible(true)
                        otherTextView.setTextColor(ResourceUtil.getColor(R.color.text_unselected_gray))
                        otherTextView.typeface = ResourcesCompat.getFont(requireContext(), R.font.archivo_regular)
                        // INVISIBLE, unlike GONE, keeps the marker's space in the layout, so the
                        // tab row does not shift.
                        otherTextTagView.setVisibility(View.INVISIBLE)
                    }
                    viewModel.dispatch(RoomEvent.ShowAll)
                }
            }

            9 -> {
                (target as PersonVoiceRoomActivity).run{
                    ClickInstrument.onclickInstrument(v)
                    // Logs the value-icon click with the room id, room name and "for_person" tag
                    // before the gift dialog opens, then opens it with a null argument.
                    LoggerUtils.logChatroomValueIconClick(roomId, roomName, "for_person")
                    showGiftDialog(null)
                }
            }

            10 -> {
                (target as RoomListFragment).run{
                    ClickInstrument.onclickInstrument(v)
                    // Hides the celebration overlay in the room list.
                    binding.rlCelebrationAllView.setVisible(false)
                }
            }
            else -> {
                // The view is asserted non-null here, so a null view throws NullPointerException
                // in this branch only.
                WithdrawalDLocalSetActivity.onChooseBankClick(target as WithdrawalDLocalSetActivity, v!!)
            }
        }
    }
}
