/*
 * Handles a click on a single-choice filter the same way: it tracks the click, then throttles a
 * SingleChoiceOpenAction that carries the clicked view, the item list, the activity and both
 * titles.
 */
package com.caldetia.android.ui.categorizedSkill

import android.view.View
import com.caldetia.android.data.model.SkillFilterItem
import tracking.ClickTracker

class FilterSingleChoiceClickListener(
    @JvmField val activity: CategorizedSkillActivity,
    @JvmField val title: String,
    @JvmField val list: List<SkillFilterItem>,
    @JvmField val enTitle: String
) : View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.trackViewClick(v)
        activity.clickThrottler.throttle(
            CategorizedSkillActivity.SingleChoiceOpenAction(
                v,
                list,
                activity,
                enTitle,
                title
            )
        )
    }
}
