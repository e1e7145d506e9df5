/*
 * For kind 0, each emission replaces the filter shimmer with the sort bar and rebuilds the header
 * container from scratch. Language and gender views get single-choice listeners through the
 * activity. Level and position views get FilterMultiChoiceClickListener instances. Language, level
 * and position views are added only when their lists are present and non-empty, while the sort and
 * gender views are wired on every emission, even when the value is null.
 */
package com.caldetia.android.ui.categorizedSkill

import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.caldetia.android.R
import com.caldetia.android.data.model.SkillFilterData
import com.caldetia.android.ui.categorizedSkill.view.SkillFilterView
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.voiceRoom.RoomMusicHelper
import com.caldetia.android.ui.voiceRoom.dialog.VoiceMusicDialog
import com.caldetia.android.utils.DataStoreUtils
import density.DensityUtils

/**
 * Shared observer: [kind] 0 builds the filter bar of a [CategorizedSkillActivity],
 * 1 forwards the value to a function, any other value updates the play button of a [VoiceMusicDialog].
 */
class SkillFilterObserver(@JvmField val target: Any, @JvmField val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The target is cast according to kind without any check, so a kind paired with the wrong
        // target type throws at the cast.
        when (kind) {
            0 -> {
                val activity = target as CategorizedSkillActivity
                val t = value as SkillFilterData?
                activity.mViewBinding.shimmerFilterLayout.stopShimmer()
                activity.mViewBinding.shimmerFilterLayout.setVisible(false)
                activity.mViewBinding.sortRootLayout.setVisible(true)
                activity.setOnClickSingleChoiceDialogListener(
                    activity.mViewBinding.sortLayout,
                    activity.getString(R.string.sort_button),
                    "sort",
                    activity.viewModel.sortFilterList
                )
                // Clearing the container first stops a repeated emission from stacking a second
                // set of filter views.
                activity.mViewBinding.headerContainer.removeAllViews()
                // -2 and -1 are WRAP_CONTENT and MATCH_PARENT, so each view wraps its width and
                // fills the height. The one params object is shared by every added view, and the
                // 7dp margin on each side leaves 14dp between neighbours.
                val params = LinearLayout.LayoutParams(-2, -1)
                params.leftMargin = DensityUtils.dp2px(activity, 7)
                params.rightMargin = DensityUtils.dp2px(activity, 7)
                // add language filter view
                if (!t?.languages.isNullOrEmpty()) {
                    val languagesList = t?.getLanguagesList()
                    // Only when no country ISO code is set and some non-"all" language is already
                    // selected does the loading state refresh. For example, an empty code with one
                    // selected item whose isAll is false triggers refreshLoadingState.
                    val isSelected = activity.viewModel.countryIsoCode.isNullOrEmpty() &&
                            languagesList != null &&
                            languagesList.any { userTag -> userTag.isSelected == true && !userTag.isAll() }
                    // The list is stored on the view model first, so the language dialog listener
                    // below reads that same stored list.
                    activity.viewModel.areaFilterList = languagesList
                    if (isSelected) {
                        activity.refreshLoadingState()
                    }
                    val langView = SkillFilterView(activity).apply { id = R.id.filter_lang }
                    activity.mViewBinding.headerContainer.addView(langView, params)
                    activity.setOnClickSingleChoiceDialogListener(
                        langView,
                        activity.getString(R.string.language_filter_title),
                        "language",
                        activity.viewModel.areaFilterList!!
                    )
                    // The stored flag defaults to false, so the task is posted when the key has
                    // never been written. Posting to sortLayout defers it until after the current
                    // layout pass.
                    if (!DataStoreUtils.getBoolean("sp_is_show_skill_filter_guide", false)) {
                        activity.mViewBinding.sortLayout.post(com.facebook.internal.d_2(activity, 1))
                    }
                }
                // add gender filter view
                val genderView = SkillFilterView(activity).apply { id = R.id.filter_gender }
                activity.mViewBinding.headerContainer.addView(genderView, params)
                activity.setOnClickSingleChoiceDialogListener(
                    genderView,
                    activity.getString(R.string.gender_filter_title),
                    "gender",
                    activity.viewModel.genderFilterList
                )
                // add skill level filter view
                if (t != null) {
                    // The level view needs a non-null, non-empty levels list. Its title falls back
                    // to the level_title string when skillLevelKey is null, and that same title
                    // goes to both the view and the listener.
                    val levels = t.levels
                    if (levels != null && levels.isNotEmpty()) {
                        val levelView = SkillFilterView(activity).apply { id = R.id.filter_skill_level }
                        activity.mViewBinding.headerContainer.addView(levelView, params)
                        val title = t.skillLevelKey ?: activity.getString(R.string.level_title)
                        // The view starts with a count of 0 before any choice has been made.
                        levelView.setTitleWithCount(0, title)
                        levelView.setOnClickListener(
                            FilterMultiChoiceClickListener(
                                activity,
                                levelView,
                                title,
                                "levels",
                                levels
                            )
                        )
                    }
                }
                // add position filter view
                if (t != null) {
                    // The positions view follows the same rules as the levels view, with
                    // positions_filter as the fallback title.
                    val positions = t.positions
                    if (positions != null && positions.isNotEmpty()) {
                        val positionView =
                            SkillFilterView(activity).apply { id = R.id.filter_position }
                        activity.mViewBinding.headerContainer.addView(positionView, params)
                        val title = t.skillPositionKey ?: activity.getString(R.string.positions_filter)
                        positionView.setTitleWithCount(0, title)
                        positionView.setOnClickListener(
                            FilterMultiChoiceClickListener(
                                activity,
                                positionView,
                                title,
                                "positions",
                                positions
                            )
                        )
                    }
                }
            }
            // The function's return value is discarded.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Any?).invoke(value)
            }
            else -> {
                val dialog = target as VoiceMusicDialog
                val state = value as RoomMusicHelper.PlayState?
                if (state == RoomMusicHelper.PlayState.PLAYING) {
                    dialog.binding.playStateImage.setImageResource(R.drawable.ic_skill_filter_observer_play_state_image)
                } else {
                    dialog.binding.playStateImage.setImageResource(R.drawable.ic_skill_filter_observer_play_state_image_2)
                }
            }
        }
    }
}
