/*
 * Handles a tap on the language filter. It opens a single-choice dialog over the given list,
 * titled with the language filter string, and passes a LanguageFilterItemAction that applies the
 * pick. It then stores sp_is_show_skill_filter_guide as true and hides the header's guide, so a
 * later updateSkillFilterGuide keeps the guide hidden.
 */
package com.caldetia.android.ui.home.view

import androidx.fragment.app.FragmentManager
import com.caldetia.android.R
import com.caldetia.android.data.model.SkillFilterItem
import com.caldetia.android.data.model.SkillFilterParams
import com.caldetia.android.ui.categorizedSkill.SkillFilterSingleChoiceDialog
import com.caldetia.android.ui.categorizedSkill.view.SkillFilterView
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.utils.DataStoreUtils

internal class LanguageFilterAction(
    private val view: SkillFilterView,
    private val list: List<SkillFilterItem>,
    private val fragmentManager: FragmentManager,
    private val headerView: HomeHeaderView,
    private val onRefreshListener: (SkillFilterItem) -> Unit
) : () -> Unit {
    override fun invoke() {
        val ctx = view.context
        val params = SkillFilterParams(
            ctx.getString(R.string.language_filter_title),
            list
        )
        SkillFilterSingleChoiceDialog.Launcher.show(
            fragmentManager,
            params,
            LanguageFilterItemAction(view, list, onRefreshListener)
        )

        DataStoreUtils.putBoolean("sp_is_show_skill_filter_guide", true)
        headerView.skillFilterGuideView?.setVisible(false)
    }
}
