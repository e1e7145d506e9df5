/*
 * Opens a user's detail page from a string player id and then sets LoginGuideManager's isPlayer
 * flag.
 */
package com.caldetia.android.ui.view.web

import androidx.fragment.app.FragmentActivity
import com.caldetia.android.ui.user.UserDetailActivity
import app.login.guide.LoginGuideManager

internal class StartPlayerInfoAction(
    private val playerId: String
) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        try {
            UserDetailActivity.Launcher.start(activity, playerId.toLong(), 0, "web_page")
            // This is reached only if the id parsed and the launch returned, so a non-numeric id
            // such as "abc" leaves the flag unchanged.
            LoginGuideManager.getInstance().isPlayer = true
        } catch (e: Exception) {
            // Malformed ids and launch errors are ignored
        }
    }
}
