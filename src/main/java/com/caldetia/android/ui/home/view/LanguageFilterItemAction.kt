/*
 * Applies a language picked in the dialog. It shows the item on the filter view, marks as selected
 * only the items whose id matches, and then hands the item to the refresh callback.
 */
package com.caldetia.android.ui.home.view

import com.caldetia.android.data.model.SkillFilterItem
import com.caldetia.android.ui.categorizedSkill.view.SkillFilterView

internal class LanguageFilterItemAction(
    private val view: SkillFilterView,
    private val list: List<SkillFilterItem>,
    private val onRefreshListener: (SkillFilterItem) -> Unit
) : (SkillFilterItem) -> Unit {
    override fun invoke(item: SkillFilterItem) {
        view.setSkillFilterItemFormHome(item)
        for (e in list) {
            e.isSelected = e.id == item.id
        }
        onRefreshListener.invoke(item)
    }
}
