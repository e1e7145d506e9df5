package com.caldetia.android.ui.home.fragment

import com.caldetia.android.data.model.SkillFilterItem

/**
 * Events that the home component views (filter row, recommend cards, list B) hand up to the list
 * that hosts them.
 */
interface ComponentEventListener {
    fun onSkillFilterSelected(skillFilterItem: SkillFilterItem)

    /**
     * A child view of the component at [position] reported an action of [type] on [any].
     */
    fun onChildAction(position: Int, type: Int, any: Any)

    /**
     * The language filter picked [item]; hosts that filter nothing ignore it.
     */
    fun onFilterItemSelected(item: SkillFilterItem) = onSkillFilterSelected(item)

    /**
     * A tap of click [type] on [data] at [position]; by default the same as a child action.
     */
    fun onItemClick(position: Int, type: Int, data: Any) = onChildAction(position, type, data)
}
