/*
 * Records the click and opens the detail page of the user in the bound detail, passing the list
 * position and the "skill_info" source. It then sets isPlayer on the login guide singleton.
 */
package com.caldetia.android.ui.user.view

import android.view.View
import tracking.ClickTracker
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.ui.user.UserDetailActivity
import app.login.guide.LoginGuideManager

class UserServiceAvatarClickListener(
        private val avatarView: UserServiceAvatarView,
        private val detail:UserDetail.Detail,
        private val position:Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        ClickTracker.trackClick(v)
        UserDetailActivity.start(avatarView.context, detail.user.id, position, "skill_info")
        val loginGuideInstance = LoginGuideManager.getInstance()
        loginGuideInstance.isPlayer = true
    }
}
