/*
 * Dispatches a view click to one of fifteen actions chosen by kind, from 0 to 13 plus a fallback,
 * with target cast to the type that branch needs. Most branches track the click, then close a
 * screen, hide a dialog or delegate to a single call. Kind 1 does the most work: it clears every
 * skill filter in the view model, resets the filter header views to match, and refreshes the
 * loading state once. A kind and target that don't match throw ClassCastException.
 */
package app.reply

import android.view.View
import androidx.media3.common.g_2
import com.caldetia.android.R
import com.caldetia.android.data.model.SVipChangeMessage
import com.caldetia.android.databinding.ActivityGuildManagerCenterBinding
import com.caldetia.android.databinding.DialogInstantReplyBinding
import com.caldetia.android.ui.categorizedSkill.CategorizedSkillActivity
import com.caldetia.android.ui.categorizedSkill.view.SkillFilterView
import com.caldetia.android.ui.chat.adapter.ActionHandler
import com.caldetia.android.ui.chat.voicechat.PayVoiceChatActivity
import com.caldetia.android.ui.litaUniversity.LitaUniversityCourseActivity
import com.caldetia.android.ui.moment.fragment.MomentFragment
import com.caldetia.android.ui.player.PlayerRecallDialog
import com.caldetia.android.ui.roomDashboard.RoomWithdrawHistoryActivity
import com.caldetia.android.ui.settings.AboutActivity
import com.caldetia.android.ui.user.dialog.UserDetailMoreDialog
import com.caldetia.android.ui.userCenter.apply.ApplyPlayerActivity
import com.caldetia.android.ui.utils.CommonItemDialog
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.voiceRoom.view.GlobalRoomNotificationView
import tracking.ClickTracker

/**
 * Any kind above 13, or below 0, is treated as a GlobalRoomNotificationView target.
 */
class ViewClickRouter(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // Toggling here flips the state that ClickActionListener kind 0 checks when the reply
            // dialog is confirmed.
            0 -> {
                ClickTracker.trackClick(v)
                (target as DialogInstantReplyBinding).replyLayout.isSelected = !target.replyLayout.isSelected
            }

            1 -> (target as CategorizedSkillActivity).let { activity ->
                ClickTracker.trackClick(v)
                g_2.report("CLEAR_ALL_FILTERS_CLICK")
                activity.mViewBinding.skillEmptyLayout.setVisible(false)
                // Sort options end with only the first selected, so three options become true,
                // false, false. Area and gender options end selected only where isAll() is true.
                activity.viewModel.let {
                    // Reset every filter to its default choice
                    it.sortFilterList.forEachIndexed { index, item ->
                        item.isSelected = index == 0
                    }
                    // A null area list is skipped here.
                    it.areaFilterList?.forEach { item ->
                        item.isSelected = item.isAll()
                    }
                    it.genderFilterList.forEach { item ->
                        item.isSelected = item.isAll()
                    }
                    // When the live data holds no value, levels and positions keep their selection
                    // and no header view is reset.
                    it.filterDataLiveData.value?.let { info ->
                        info.levels?.forEach { level ->
                            level.isSelected = false
                        }
                        info.positions?.forEach { level ->
                            level.isSelected = false
                        }
                    }
                    // The area header is reset only when languages are present and non-empty; the
                    // gender header is always reset to its first option.
                    it.filterDataLiveData.value?.let { info ->
                        info.languages?.takeIf { languages -> languages.isNotEmpty() }?.let { _ ->
                            (activity.mViewBinding.headerContainer.findViewById<SkillFilterView>(R.id.areaFilterView))?.let { view ->
                                view.setSkillFilterItem(it.areaFilterList!![0])
                            }
                        }

                        (activity.mViewBinding.headerContainer.findViewById<SkillFilterView>(R.id.filterGenderView))?.let { view ->
                            view.setSkillFilterItem(it.genderFilterList[0])
                        }

                        // Empty levels refresh the loading state and return from onClick at once,
                        // skipping the position header and the refresh at the end. That way the
                        // refresh still runs exactly once. Null levels skip this block and go on.
                        info.levels?.let { levels ->
                            // Without levels the position header is left as it is
                            if (levels.isEmpty()) {
                                activity.refreshLoadingState()
                                return
                            }
                            (activity.mViewBinding.headerContainer.findViewById<SkillFilterView>(R.id.levelFilterView))?.let { view ->
                                view.setTitleWithCount(0, activity.getString(R.string.level_title))
                            }
                        }
                        // The position header count drops to 0 only when positions are non-empty.
                        info.positions?.takeIf { positions -> positions.isNotEmpty() }?.let { _ ->
                            (activity.mViewBinding.headerContainer.findViewById<SkillFilterView>(R.id.positionFilterView))?.let { view ->
                                view.setTitleWithCount(0, activity.getString(R.string.positions_filter))
                            }
                        }
                    }
                }
                // Also reached when the filter data is null, so the loading state is refreshed on
                // every path that does not return early.
                activity.refreshLoadingState()
            }

            2 -> (target as ActionHandler).let {
                ClickTracker.trackClick(v)
                target.execute()
            }

            3 -> (target as PayVoiceChatActivity).let {
                ClickTracker.trackClick(v)
                // The action is logged before finishCall(null) ends the call.
                PayVoiceChatActivity.logAction("minimize")
                it.finishCall(null)
            }

            4 -> {
                ClickTracker.trackClick(v)
                (target as LitaUniversityCourseActivity).finish()
            }

            5 -> (target as MomentFragment).let {
                ClickTracker.trackClick(v)
                // With no pickImage set, the click only tracks.
                it.pickImage?.showDefaultPickDialog(it.childFragmentManager)
            }

            6 -> (target as PlayerRecallDialog).let {
                ClickTracker.trackClick(v)
                it.tryHide()
            }

            7 -> {
                ClickTracker.trackClick(v)
                (target as RoomWithdrawHistoryActivity).finish()
            }

            8 -> {
                ClickTracker.trackClick(v)
                (target as AboutActivity).finish()
            }

            9 -> (target as UserDetailMoreDialog).let {
                ClickTracker.trackClick(v)
                it.tryHide()
            }

            10 -> (target as ActivityGuildManagerCenterBinding).let {
                ClickTracker.trackClick(v)
                // Returns the pager to its first page.
                it.viewPager.setCurrentItem(0)
            }

            11 -> {
                ClickTracker.trackClick(v)
                (target as ApplyPlayerActivity).finish()
            }

            // No ClickTracker call here; the view goes to onSecondClick.
            12 -> CommonItemDialog.onSecondClick(target as CommonItemDialog, v)

            // At run time the cast checks only that target is a one-argument function; the lambda
            // then receives the clicked view.
            13 -> (target as (View) -> Unit).let {
                ClickTracker.trackClick(v)
                it(v)
            }

            else -> (target as GlobalRoomNotificationView).let {
                ClickTracker.trackClick(v)
                // Only a message of type "ROOM_BROADCAST_SVIP_CHG" reaches the listener, with its
                // data cast to SVipChangeMessage. Nothing happens when the message or the listener
                // is null.
                if (it.currentMessage?.type == "ROOM_BROADCAST_SVIP_CHG") {
                    it.myOnClickSVipChangedListener?.invoke(it.currentMessage?.data as SVipChangeMessage)
                }
            }
        }
    }
}
