package com.caldetia.android.ui.home.view

import android.view.View

import androidx.fragment.app.FragmentManager

import com.caldetia.android.data.model.SkillFilterItem
import com.caldetia.android.ui.categorizedSkill.view.SkillFilterView

import tracking.ClickTracker

class LanguageFilterClickListener(
    private val fragmentManager: FragmentManager,
    private val skillFilterView: SkillFilterView,
    private val headerView: HomeHeaderView,
    private val filterItems: List<SkillFilterItem>,
    private val onRefreshListener: (filterInfo: SelectedFilterInfo) -> Unit,
) : View.OnClickListener {

    override fun onClick(v: View) {
        ClickTracker.trackViewClick(v)
        // The filter work goes through skillDecor.runAction instead of running directly, so
        // whatever ordering or gating that decor applies also covers this click.
        headerView.skillDecor.runAction(
            LanguageFilterAction(
                fragmentManager,
                skillFilterView,
                headerView,
                filterItems,
                onRefreshListener,
            )
        )
    }
}
