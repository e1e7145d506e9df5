/*
 * One click listener class serves many screens. The integer action picks a branch, and that branch
 * casts target to the screen type it expects. Most branches first record the click with
 * ClickTracker and then act on that screen. They may build an upload request, finish or navigate,
 * log out and reopen the main screen, advance an exam pager, or open a quick-message dialog. Any
 * action value not listed, including negatives and values above 13, falls to the
 * VoiceRoomMoreDialog branch. Target and action must therefore be paired correctly, or the cast
 * throws.
 */
package com.caldetia.android.ui.applyService.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import tracking.ClickTracker
import com.android.billingclient.api.v_2
import com.app.hubert.guide.core.Controller
import com.blankj.utilcode.util.KeyboardUtils
import com.caldetia.android.data.model.SkillPosition
import com.caldetia.android.MainActivity
import com.caldetia.android.R
import com.caldetia.android.data.model.ExamItem
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.dashboard.LineNotificationActivity
import com.caldetia.android.ui.deleteAccount.ResumeAccountActivity
import com.caldetia.android.ui.flashOrder.dialog.FlashOrderTopUpDialog
import com.caldetia.android.ui.litaUniversity.LitaUniversityExamResultActivity
import com.caldetia.android.ui.litaUniversity.LitaUniversityVideoLearnActivity
import com.caldetia.android.ui.messageCenter.ArchiveChatListFragment
import com.caldetia.android.ui.moment.fragment.MomentReportDialog
import com.caldetia.android.ui.order.fragment.MakeOrderFragment
import com.caldetia.android.ui.preference.ChooseGenderActivity
import com.caldetia.android.ui.preference.ChooseInterestActivity
import com.caldetia.android.ui.settings.SettingsActivity
import com.caldetia.android.ui.university.UniversityExamActivity
import com.caldetia.android.ui.user.fragment.UserIntroFragment
import com.caldetia.android.ui.userCenter.backpack.ForwardingListener
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.voiceRoom.FunVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.dialog.FunVoiceRoomGuideDialog
import com.caldetia.android.ui.voiceRoom.dialog.RoomQuickMessageDialog
import com.caldetia.android.ui.voiceRoom.dialog.VoiceRoomMoreDialog
import com.caldetia.android.utils.DataStoreUtils
import com.caldetia.android.utils.DirectPushHelper

/**
 * Click listener shared by several screens; [action] selects which handler runs on [target].
 */
class ViewClickListener(val target: Any, val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> with(target as ApplyPlayerServiceActivity) {
                ClickTracker.trackViewOnClick(v)
                // Builds the id string by appending each selected position's id, casting each
                // value to SkillPosition. A comma goes in before an id only when the check on the
                // string built so far passes.
                var skillPositionIds = ""
                for ((_, position) in selectedPositions) {
                    if (v_2.e(skillPositionIds)) {
                        skillPositionIds += ","
                    }
                    skillPositionIds += (position as SkillPosition).id
                }
                // This is true only when the skill exists and its type is exactly 1. A null skill
                // or a null type both give false.
                val multipleSkills = params?.skill.let {
                    val type = it?.type
                    it != null && type != null && type == 1
                }

                // Params takes its arguments by position, so this order must match its
                // constructor; the last two fields are filled with empty strings.
                val result = UploadServiceScreenshotActivity.Params(
                    params?.skill,
                    mViewBinding.skillInfoEt.text?.toString(),
                    audioFragment?.audioUri,
                    audioFragment?.duration,
                    skillPositionIds,
                    selectedLevel,
                    "",
                    ""
                )

                // The flag passed to uploadAudioFile is the same value as multipleSkills.
                if (multipleSkills) {
                    uploadAudioFile(result, true)
                } else {
                    uploadAudioFile(result, false)
                }
            }
            1 -> with(target as LineNotificationActivity) {
                ClickTracker.trackViewOnClick(v)
                finish()
            }
            2 -> with(target as ResumeAccountActivity) {
                ClickTracker.trackViewOnClick(v)
                returnToLogin()
            }
            // Click handling, including any tracking, is left entirely to the dialog's own static
            // handler.
            3 -> FlashOrderTopUpDialog.onTopUpClick(target as FlashOrderTopUpDialog, v)

            4 -> with(target as LitaUniversityExamResultActivity) {
                ClickTracker.trackViewOnClick(v)
                // videoPass is cleared on the course before it is handed to the video learning
                // screen. The result screen then closes.
                course?.videoPass = false
                val intent = Intent(this, LitaUniversityVideoLearnActivity::class.java)
                intent.putExtra("data", course)
                startActivity(intent)
                finish()
            }

            5 -> with(target as ArchiveChatListFragment) {
                ClickTracker.trackViewOnClick(v)
                val listActivities = getCheckedItems()
                // handleCheckedItems runs only when at least one item is checked; with an empty
                // selection the click is only tracked.
                if (listActivities.isNotEmpty()) {
                    handleCheckedItems(null, listActivities)
                }
            }

            6 -> with(target as MomentReportDialog) {
                ClickTracker.trackViewOnClick(v)
                tryHide()
            }

            7 -> with(target as MakeOrderFragment) {
                ClickTracker.trackViewOnClick(v)
                // Only the quantity field's keyboard is hidden here; no quantity is read or saved
                // in this branch.
                KeyboardUtils.hideSoftInput(viewBinding.quantityEdit)
            }

            8 -> with(target as ChooseGenderActivity) {
                ClickTracker.trackViewOnClick(v)
                // The interest screen opens only when showSkillGuide is set, and it is passed both
                // flags. In every case "skip" is logged and this screen closes.
                if (showSkillGuide) {
                    val gotoChooseInterestIntent = Intent(this, ChooseInterestActivity::class.java)
                    gotoChooseInterestIntent.putExtra("fromLogin", fromLogin)
                    gotoChooseInterestIntent.putExtra("showLotteryGuide", showLotteryGuide)
                    startActivity(gotoChooseInterestIntent)
                }
                LoggerUtils.logInfoGenderClick("skip")
                this.finish()
            }

            9 -> with(target as SettingsActivity) {
                ClickTracker.trackViewOnClick(v)
                CurrentUserHelper.logout(
                    sessionManager,
                    "click logout"
                )
                val directPushHelper = DirectPushHelper.getInstance()
                // The voice room tab is chosen only when the stored push flag is true and the push
                // is not yet handled. A missing key reads as false, so the home tab is used.
                val mainNavigationId =
                    if (DataStoreUtils.getBoolean(directPushHelper.pushFlagKey, false) && !directPushHelper.pushHandled) {
                        R.id.navigation_voice_room
                    } else {
                        R.id.navigation_home
                    }
                // Logout runs first. MainActivity is then started from the application context
                // with the chosen tab id.
                val intent = Intent(applicationContext, MainActivity::class.java)
                intent.putExtra(
                    "param_navigation_id", mainNavigationId
                )
                startActivity(intent)
            }

            10 ->
                with(target as UniversityExamActivity) {
                    ClickTracker.trackViewOnClick(v)
                    // An index at or past listCount counts as nothing selected, which avoids
                    // reading beyond datas.
                    val isOptionSelected = if (mViewBinding.viewPager.currentItem < adapter.listCount) {
                        (adapter.datas[mViewBinding.viewPager.currentItem] as ExamItem).isSelectedOptions()
                    } else {
                        false
                    }

                    if (!isOptionSelected) {
                        AppToast.showResource(R.string.exam_select_empty)
                    } else {
                        // The clicked view's selected state separates submit from next. When it is
                        // selected, progress is shown and the answers are posted; otherwise the
                        // pager moves one page forward with animation.
                        if (v?.isSelected == true) {
                            showProgress()
                            viewModel.postCourseAnswer(course)
                        } else {
                            mViewBinding.viewPager.setCurrentItem(
                                mViewBinding.viewPager.currentItem + 1,
                                true
                            )
                        }
                    }
                }
            // The non-null assertion throws if the click arrives without a view.
            11 -> UserIntroFragment.showMoreUserIntro(target as UserIntroFragment, v!!)
            12 -> {} // Removed: FunVoiceRoomActivity has no guideInfo/getGuideSource and nothing builds this listener with action 12.
            13 -> {
                val controller = target as Controller
                ClickTracker.trackViewOnClick(v)
                // Unlike the other branches, the cast here comes before tracking, so a wrong
                // target throws before the click is recorded.
                controller.remove()
            }
            else -> with(target as VoiceRoomMoreDialog) {
                ClickTracker.trackViewOnClick(v)
                // The child fragment manager ties the quick-message dialog to this dialog's
                // lifecycle.
                val fragmentManager = childFragmentManager
                val data = messageData
                val listener = ForwardingListener(this)
                val quickMessageDialog = RoomQuickMessageDialog()
                val bundle = Bundle()
                // messageData is handed over in the arguments under "data", and a
                // ForwardingListener wrapping this dialog receives the new dialog's events.
                bundle.putString("data", data)
                quickMessageDialog.arguments = bundle
                quickMessageDialog.listener = listener
                quickMessageDialog.tryShow(fragmentManager)
                // Removed: VoiceRoomMoreDialog has no callback.onItemClicked and nothing builds this listener for it.
            }
        }
    }
}
