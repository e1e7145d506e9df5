/*
 * Inflates skill_filter_group_view into itself, sends clicks on the sort area to
 * SkillFilterActions.onSortClick, then fills the filter row with six SkillFilterView tabs that
 * wrap their content width and take the row's full height.
 */
package com.caldetia.android.ui.categorizedSkill.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.caldetia.android.R

import utils.common.ui.ext.dpToPx
import app.core.base.module.skill.filter.SkillFilterActions

class SkillFilterGroupView: RelativeLayout {

    // The layout's views, found by id once it is inflated into this view.
    private val sortLayout: View
        get() = findViewById(R.id.sortLayout)
    private val filterLayout: LinearLayout
        get() = findViewById(R.id.filterLayout)

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0): super(context, attrs, defStyleAttr) {
        // The inflate has to run first: both getters look the views up among this view's children,
        // so an earlier access would find nothing.
        View.inflate(context, R.layout.skill_filter_group_view, this)

        sortLayout.setOnClickListener(SkillFilterActions.onSortClick)

        for (i in 1..6) {
            val tabView = SkillFilterView(this.context)
            val withIconLayoutParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            // With 7 dp on each side, neighbouring tabs end up 14 dp apart.
            withIconLayoutParams.leftMargin = this.context.dpToPx(7)
            withIconLayoutParams.rightMargin = this.context.dpToPx(7)
            filterLayout.addView(tabView, withIconLayoutParams)
        }
    }
}
