/*
 * Handles two clicks picked by actionType. Type 0 copies each chip's checked state onto its
 * SkillFilterItem, gathers the checked items by id, hands them to the dialog's onSelectionChanged
 * and dismisses it; any other type follows the moment's author and logs the moment action.
 */
package com.caldetia.android.ui.categorizedSkill

import android.view.View
import androidx.core.view.get
import com.caldetia.android.data.model.SkillFilterItem
import com.caldetia.android.data.model.SkillFilterParams
import com.caldetia.android.data.model.moment.MomentItem
import com.caldetia.android.databinding.DialogSkillFilterMultipleChoiceBinding
import com.caldetia.android.ui.follow.FollowActionHelper
import com.caldetia.android.ui.moment.activity.MomentDetailActivity
import com.caldetia.android.ui.moment.MomentActionHandler
import com.google.android.material.chip.Chip
import tracking.ClickTracker

class FilterAndFollowClickListener(
    private val target: Any,
    private val payload: Any,
    private val actionType: Int,
    private val extra: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                val params = target as SkillFilterParams
                val binding = payload as DialogSkillFilterMultipleChoiceBinding
                val dialog = extra as SkillFilterMultipleChoiceDialog
                ClickTracker.trackViewClick(v)
                // Keyed by id, so items sharing an id leave only the later one; nothing checked
                // yields an empty map, still passed on.
                val selectedMap = mutableMapOf<String, SkillFilterItem>()
                params.list.forEachIndexed { idx, skillFilterItem ->
                    val chip = binding.skillGroup[idx] as Chip
                    if (chip.isChecked) {
                        selectedMap[skillFilterItem.id] = skillFilterItem
                    }
                    // Written for every item, so unchecking a chip here clears an earlier
                    // selection.
                    skillFilterItem.isSelected = chip.isChecked
                }
                // The callback runs before dismiss, while the dialog is still open; a null
                // callback just dismisses.
                dialog.onSelectionChanged?.invoke(selectedMap)
                dialog.dismiss()
            }

            else -> {
                val followActionHelper = target as FollowActionHelper
                val momentItem = payload as MomentItem
                val fragment = extra as MomentDetailActivity
                ClickTracker.trackViewClick(v)
                followActionHelper.onClickFollowPlayer(momentItem.authorId)
                MomentActionHandler.logPlayerMomentAction(momentItem, null)
            }
        }
    }
}
