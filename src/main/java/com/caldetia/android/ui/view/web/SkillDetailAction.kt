/*
 * Opens a player's service page for one skill from the invoking FragmentActivity, then flags the
 * login guide's user as a player.
 */
package com.caldetia.android.ui.view.web

import androidx.fragment.app.FragmentActivity
import app.login.guide.LoginGuideManager
import com.caldetia.android.ui.user.UserServiceActivity

internal class SkillDetailAction(
    private val playerId: String,
    private val skillId: String,
    private val source: String
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        val activity = param as FragmentActivity
        // If either id string isn't numeric, toLong or toInt throws, so nothing launches and
        // isPlayer is left unchanged; the flag is set only after a successful launch call.
        try {
            UserServiceActivity.Launcher.launch(
                activity,
                playerId.toLong(),
                skillId.toInt(),
                source
            )
            LoginGuideManager.getInstance().isPlayer = true
        } catch (e: Exception) {
        }
    }
}
