/*
 * Records the click, then hands the bound skill and detail to the header view's onClickOrder
 * callback; when no callback is set, the click is only tracked.
 */
package com.caldetia.android.ui.user.view

import android.view.View
import tracking.ClickTracker
import com.caldetia.android.data.model.UserDetail

class UserIntroSkillClickListener(
        private val headerView: UserIntroHeaderView,
        private val skill:UserDetail.Skill,
        private val detail:UserDetail.Detail
) : View.OnClickListener{
    override fun onClick(v: View?) {
        ClickTracker.trackClick(v)
        headerView.onClickOrder?.invoke(skill, detail)
    }

}
