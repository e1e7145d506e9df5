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
    private val onRefreshListener: (SkillFilterItem) -> Unit,
) : View.OnClickListener {

    override fun onClick(v: View) {
        ClickTracker.trackViewClick(v)
        // The filter work goes through the header's click throttler instead of running directly,
        // so its gating also covers this click.
        headerView.clickThrottler.runThrottled(
            LanguageFilterAction(
                skillFilterView,
                filterItems,
                fragmentManager,
                headerView,
                onRefreshListener,
            )
        )
    }
}
