/*
 * Toggles a tag's selected state for the edit activity, storing chosen tags in levelMap keyed by
 * tag index and recolouring the tag's text.
 */
package com.caldetia.android.ui.skill

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.caldetia.android.R
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.TagGroup

class TagSelectionListener(
    private val activity: EditSkillActivity,
    private val tags: List<Any?>
) : TagGroup.OnTagClickListener {
    override fun onTagClick(i: Int, view: View) {
        val selected = view.isSelected
        // The limit of 3 applies only to new selections: with 3 tags chosen, a fourth shows a
        // toast, while tapping a chosen one still removes it.
        if (activity.levelMap.size == 3 && !selected) {
            AppToast.showResource(R.string.xz_you_can_add_up_to_3)
        } else {
            view.isSelected = !selected
            if (!selected) {
                activity.levelMap[i] = tags[i]
            } else {
                activity.levelMap.remove(i)
            }
            if (view is TextView) {
                view.setTextColor(Color.parseColor(if (!selected) "#7733FF" else "#242633"))
            }
        }
    }
}
