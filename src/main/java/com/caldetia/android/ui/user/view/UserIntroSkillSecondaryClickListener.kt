/*
 * Records the click, then passes the bound skill and detail to the header view's onClickSkill
 * callback, and does nothing further when that callback is unset.
 */
package com.caldetia.android.ui.user.view

import android.view.View
import tracking.ClickTracker
import com.caldetia.android.data.model.UserDetail

class UserIntroSkillSecondaryClickListener(
        private val headerView: UserIntroHeaderView,
        private val skill:UserDetail.Skill,
        private val detail:UserDetail.Detail
): View.OnClickListener {
    override fun onClick(v: View?) {
        ClickTracker.trackClick(v)
        headerView.onClickSkill?.invoke(skill, detail)
    }
}
