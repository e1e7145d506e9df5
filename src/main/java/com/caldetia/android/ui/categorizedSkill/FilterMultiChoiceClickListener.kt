/*
 * Opens a multiple-choice filter dialog when a filter view is clicked. The click is recorded
 * first, then a MultipleChoiceOpenAction is handed to the activity's click throttler. The action
 * is built from the activity, the view, both titles and the item list passed into the constructor.
 */
package com.caldetia.android.ui.categorizedSkill

import android.view.View
import com.caldetia.android.data.model.SkillFilterItem
import com.caldetia.android.ui.categorizedSkill.view.SkillFilterView
import tracking.ClickTracker

class FilterMultiChoiceClickListener(
    @JvmField val activity: CategorizedSkillActivity,
    @JvmField val skillFilterView: SkillFilterView,
    @JvmField val title: String,
    @JvmField val enTitle: String,
    @JvmField val list: List<SkillFilterItem>
) : View.OnClickListener {
    /**
     * The click is tracked before the dialog work is queued on the activity's click throttler.
     */
    override fun onClick(v: View) {
        ClickTracker.trackViewClick(v)
        // The action takes enTitle before title, the reverse of this constructor's order. From
        // SkillFilterObserver, enTitle is the fixed tag "levels" or "positions".
        activity.clickThrottler.throttle(
            CategorizedSkillActivity.MultipleChoiceOpenAction(
                activity,
                skillFilterView,
                enTitle,
                list,
                title
            )
        )
    }
}
