package app.core.base.module.skill.filter

import android.view.View
import tracking.ClickTracker

/**
 * Click actions of the skill filter bar (SkillFilterGroupView). The listener captures nothing, so
 * one shared instance serves every bar.
 *
 * [onSortClick]: a tap on the sort entry records the click and flips the entry's selected state.
 * The selected state switches the sort between its two directions, and the layout's state-list
 * drawables show which one is active.
 */
object SkillFilterActions {
    @JvmField
    val onSortClick: View.OnClickListener = View.OnClickListener { v ->
        ClickTracker.trackViewClick(v)
        v.isSelected = !v.isSelected
    }
}
