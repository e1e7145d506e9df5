/*
 * Handles taps on the position tags. Each tap flips the tag's selected state and adds or removes
 * that position in activity.selectedPositions, keyed by tag index. It then recolors the tag and
 * refreshes the submit button. A new selection is refused once three tags are already selected.
 */
package com.caldetia.android.ui.applyService.activity

import com.caldetia.android.R
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.caldetia.android.ui.view.TagGroup
import com.caldetia.android.ui.view.ToastHelper

/**
 * Toggles a position tag and keeps the activity's selection in sync.
 */
class SkillTagSelectListener(@JvmField val activity: ApplyPlayerServiceActivity, @JvmField val positions: List<Any>) : TagGroup.OnTagClickListener {
    override fun onTagClick(index: Int, tView: View) {
        // selected is the state the tag would have after this tap, which is the opposite of its
        // current state.
        val selected = !tView.isSelected
        // At most three tags may be selected at once.
        if (activity.selectedPositions.size == 3 && selected) {
            // With three tags selected, tapping a fourth unselected tag only shows this toast.
            // Tapping a selected tag still deselects it, because selected is false in that case.
            ToastHelper.showMessageRes(R.string.skill_tag_max_three)
        } else {
            tView.setSelected(selected)
            if (selected) {
                // positions must use the same index order as the tags in the group.
                activity.selectedPositions[index] = positions[index]
            } else {
                activity.selectedPositions.remove(index)
            }
            if (tView is TextView) {
                // Selected tags get white text and unselected tags get grey. Tag views that aren't
                // TextViews keep their color.
                tView.setTextColor(Color.parseColor(if (selected) "#FFFFFF" else "#8A8C99"))
            }
            // Runs only after a toggle is accepted, not after a refused fourth selection.
            activity.updateSubmitButton()
        }
    }
}
