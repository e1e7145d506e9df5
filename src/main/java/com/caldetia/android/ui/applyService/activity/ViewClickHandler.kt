/*
 * Sends clicks from many unrelated screens through one View.OnClickListener. The clickId chooses
 * the action, and the target is cast to the type that action expects. Each click runs one branch
 * of onClick, and every non-empty branch records the click with ClickTracker before it acts. The
 * actions open a screen, finish the current one, change selection state or build a date picker.
 * This class keeps no state of its own between clicks; state lives on the target, such as the
 * cached birthday picker on CompleteProfileActivity.
 */
package com.caldetia.android.ui.applyService.activity

import com.caldetia.android.R
import android.content.Intent
import android.view.View
import analytics.AnalyticsLogger
import tracking.ClickTracker
import com.android.billingclient.api.v_2
import com.blankj.utilcode.util.KeyboardUtils
import com.caldetia.android.databinding.DialogFirstOrderRefundBinding
import com.caldetia.android.ui.categorizedSkill.NewRecommendPlayerViewHolder
import com.caldetia.android.ui.chat.fragment.MiniChatHomeFragment
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.deleteAccount.fragment.DeleteAccountConfirmFragment
import com.caldetia.android.ui.follow.FollowActivity
import com.caldetia.android.ui.follow.FollowType
import com.caldetia.android.ui.gift.BaseGiftDialog
import com.caldetia.android.ui.litaUniversity.LitaUniversityExamActivity
import com.caldetia.android.ui.litaUniversity.LitaUniversityVideoLearnActivity
import com.caldetia.android.ui.order.fragment.ActivityDateSelectListener
import com.caldetia.android.ui.preference.ChooseInterestActivity
import com.caldetia.android.ui.settings.AboutActivity
import com.caldetia.android.ui.settings.SettingsActivity
import com.caldetia.android.ui.university.UniversityExamResultActivity
import com.caldetia.android.ui.university.UniversityVideoLearnActivity
import com.caldetia.android.ui.userCenter.UserCenterFragment
import com.caldetia.android.ui.userCenter.apply.CompleteProfileActivity
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.isRTL
import com.caldetia.android.ui.videoRoom.dialog.VideoPlayerInfoDialog
import com.caldetia.android.ui.view.largerImage.LargerImageActivity
import com.caldetia.android.ui.voiceRoom.activity.SearchVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.view.HotRoomListHeaderView
import com.caldetia.android.ui.wallet.WithdrawalDLocalSetActivity
import com.caldetia.android.utils.StatisticUtils
import density.DensityUtils
import picker.DatePickerBuilder
import pickerview.DatePickerView
import java.util.Calendar

/**
 * Auxiliary class that handles views click events.
 *
 * @property target The object the click action works on.
 * @property clickId Selects which click action runs.
 */
class ViewClickHandler(val target: Any, val clickId: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        // The cast at the start of each branch ties clickId to one target type; a handler built
        // with a mismatched pair throws ClassCastException on the first click.
        when (clickId) {
            0 -> {
                val activity = target as ApplyPlayerServiceActivity
                ClickTracker.trackClick(v)
                // Shows the example image from params.skill.levelEgUrl; a null params or skill
                // passes null to LargerImageActivity.start.
                LargerImageActivity.start(activity, activity.params?.skill?.levelEgUrl)
            }
            1 -> {
                val holder = target as NewRecommendPlayerViewHolder
                ClickTracker.trackClick(v)
                // Only records the click and then hands the view back to the holder's own onClick.
                holder.onClick(v)
            }
            2 -> {
                val fragment = target as MiniChatHomeFragment
                ClickTracker.trackClick(v)
                LoggerUtils.w("text")
                // When the chat is collapsed, the first click only expands it; the common-words
                // toggle runs only on a click made while the chat is expanded.
                if (fragment.isCollapsed) {
                    fragment.updateCollapsed(false)
                } else {
                    fragment.resetBottomPanels()
                    // A click while the common-words tab is already selected sends focus back to
                    // typing by showing the soft keyboard on the message input.
                    if (fragment.binding.commonWordsTab.isSelected) {
                        KeyboardUtils.showSoftInput(fragment.binding.messageInput)
                    } else {
                        // The keyboard is hidden before the bottom panel is shown, so the two are
                        // not on screen at the same time.
                        if (fragment.isKeyboardShown) {
                            KeyboardUtils.hideSoftInput(fragment.binding.messageInput)
                        }
                        fragment.showBottomPanel(true)
                        fragment.binding.commonWordsTab.isSelected = true
                        MiniChatHomeFragment.updatePanelLayout(fragment, true)
                        // The statistic is reported only when the tab is newly selected, not when
                        // the click returns to the keyboard.
                        StatisticUtils("COMMON_WORDS_TAB_CLICK").report()
                    }
                }
            }
            3 -> {
                val fragment = target as DeleteAccountConfirmFragment
                ClickTracker.trackClick(v)
                // Finishes the activity that hosts the fragment rather than popping only the
                // fragment.
                fragment.requireActivity().finish()
            }
            4 -> {
                // Removed: BaseGiftDialog has no goRecharge and nothing builds this handler with clickId 4.
            }
            5 -> {
                val activity = target as LitaUniversityVideoLearnActivity
                ClickTracker.trackClick(v)
                // The courseId is logged even when course is null, in which case the value passed
                // is null.
                AnalyticsLogger.logEvent("LITA_UNIVERSITY_QUESTIONS_CLICK", "courseId", activity.course?.courseId)
                val course = activity.course
                val isRetake: Boolean? = false
                val intent = Intent(activity, LitaUniversityExamActivity::class.java)
                intent.putExtra("data", course)
                intent.putExtra("params_is_retake", isRetake)
                activity.startActivity(intent)
                // The video screen finishes after starting the exam, so Back from the exam does
                // not return to it.
                activity.finish()
            }
            6 -> {
                val binding = target as DialogFirstOrderRefundBinding
                ClickTracker.trackClick(v)
                // Makes the second reason the only selected one, whatever was selected before.
                binding.thirdReason.isSelected = false
                binding.secondReason.isSelected = true
                binding.firstReason.isSelected = false
                val confirmButton = binding.tvConfirm
                // Any reason choice unlocks confirm, so the button goes from disabled to enabled
                // and fully opaque.
                confirmButton.isEnabled = true
                confirmButton.alpha = 1.0f
            }
            7 -> {} // Removed: ChooseInterestActivity has no onConfirmClick and nothing builds this handler with clickId 7.
            8 -> {
                val activity = target as SettingsActivity
                ClickTracker.trackClick(v)
                activity.startActivity(Intent(activity, AboutActivity::class.java))
            }
            9 -> {
                val activity = target as UniversityExamResultActivity
                ClickTracker.trackClick(v)
                // The course is marked as not passed before it is handed to the video screen; a
                // null course skips this and sends a null extra.
                activity.course?.videoPass = false
                val course = activity.course
                val intent = Intent(activity, UniversityVideoLearnActivity::class.java)
                intent.putExtra("data", course)
                activity.startActivity(intent)
                activity.finish()
            }
            10 -> {
                val fragment = target as UserCenterFragment
                ClickTracker.trackClick(v)
                // Until attentionNum holds a value, the click is tracked but opens nothing.
                val value = fragment.userCenterViewModel.attentionNum.value
                if (value != null) {
                    FollowActivity.FollowActivityLauncher.start(
                        fragment.requireContext(),
                        FollowType.FOLLOWING,
                        value.follewCount,
                        value.follewerCount
                    )
                }
            }
            11 -> {
                val activity = target as CompleteProfileActivity
                ClickTracker.trackClick(v)
                // The picker is built once and kept on the activity, so the date bounds and the
                // first selected date are fixed on the first click; later clicks only show it
                // again.
                if (activity.birthdayPicker == null) {
                    // Allowed birthdays range from 100 years ago up to 18 years ago
                    val startDate = Calendar.getInstance()
                    // Calendar months start at 0, so this sets January 1 of the year 100 years
                    // back. The time of day stays as it was when getInstance ran.
                    startDate.set(startDate.get(Calendar.YEAR) - 100, 0, 1)
                    val endDate = Calendar.getInstance()
                    // With the current year Y, the upper bound is today's month and day in year
                    // Y-18, so users younger than 18 cannot be picked.
                    endDate.set(
                        endDate.get(Calendar.YEAR) - 18,
                        endDate.get(Calendar.MONTH),
                        endDate.get(Calendar.DAY_OF_MONTH)
                    )
                    val selectedDate: Calendar
                    if (v_2.e(activity.currentUser?.birthday)) {
                        selectedDate = Calendar.getInstance()
                        // The stored birthday is read as epoch milliseconds.
                        selectedDate.timeInMillis = activity.currentUser?.birthday!!.toLong()
                    } else {
                        // The fallback reuses the endDate object itself, so the initial selection
                        // and the upper bound are the same Calendar.
                        selectedDate = endDate
                    }
                    // With 20dp turned into px as p, left-to-right layout gives year +p and day
                    // -p, and right-to-left layout gives year -p and day +p, so the two outer
                    // columns always move in opposite directions.
                    val startOffset =
                        if (isRTL()) -DensityUtils.dp2px(activity, 20) else DensityUtils.dp2px(activity, 20)
                    val rtl = isRTL()
                    val offset = DensityUtils.dp2px(activity, 20)
                    val endOffset = if (!rtl) -offset else offset
                    val dateSelectListener = ActivityDateSelectListener(activity, 1)
                    val builder = DatePickerBuilder()
                    builder.context = activity
                    builder.timeSelectListener = dateSelectListener
                    builder.labelYear = ""
                    builder.labelMonth = ""
                    builder.labelDay = ""
                    builder.labelHours = ""
                    builder.labelMinutes = ""
                    builder.labelSeconds = ""
                    builder.xOffsetYear = startOffset
                    // Only the year and day columns are shifted; the month and all time columns
                    // keep a zero offset.
                    builder.xOffsetMonth = 0
                    builder.xOffsetDay = endOffset
                    builder.xOffsetHours = 0
                    builder.xOffsetMinutes = 0
                    builder.xOffsetSeconds = 0
                    builder.date = selectedDate
                    builder.startDate = startDate
                    builder.endDate = endDate
                    builder.cancelText = activity.getString(R.string.cancel)
                    builder.confirmText = activity.getString(R.string.select_time_confirm)
                    builder.titleText = activity.getString(R.string.select_time_title)
                    builder.contentTextSize = 16
                    ResourceUtil.getColor(R.color.text_picker_center_dark)
                    builder.cyclic = false
                    // Stored on the activity so the check above finds it on later clicks.
                    activity.birthdayPicker = DatePickerView(builder)
                }
                // Runs on every click, for a picker built just now or cached earlier.
                activity.birthdayPicker?.show()
            }
            12 -> {} // Removed: VideoPlayerInfoDialog has no onUserHeadTextClicked and nothing builds this handler with clickId 12.
            13 -> {
                val activity = target as SearchVoiceRoomActivity
                ClickTracker.trackClick(v)
                activity.finish()
            }
            14 -> {} // Removed: HotRoomListHeaderView has no onSwitchUiClick and nothing builds this handler with clickId 14.
            15 -> {
                // Removed: WithdrawalDLocalSetActivity has no submitAccountInfo and nothing builds this handler with clickId 15.
            }
            else -> {} // Removed: TransactionsInComeFragment stands nowhere (TranscationsInComeFragment has no binding.imgIncomeTip) and nothing builds this handler with another clickId.
        }
    }
}
