/*
 * Handles clicks for three screens with one listener class, casting two untyped references
 * according to the opcode. Opcode 0 passes an ApplySkill to its holder's callback. Opcode 1 opens
 * the service page of a moment's author. Every other opcode opens a player's detail from a
 * PlayerInfoDialog. Each branch tracks the click before acting, and references of the wrong type
 * fail with ClassCastException only when clicked.
 */
package app.ui.clicks

import android.view.View
import app.login.guide.LoginGuideManager
import tracking.ClickTracker
import com.caldetia.android.data.model.ApplySkill
import com.caldetia.android.data.model.PlayerDetail
import com.caldetia.android.data.model.moment.MomentItem
import com.caldetia.android.ui.moment.MomentActionHandler
import com.caldetia.android.ui.moment.activity.MomentFullScreenActivity
import com.caldetia.android.ui.user.UserServiceActivity
import com.caldetia.android.ui.voiceRoom.PlayerInfoDialog

// Shared click listener; opcode selects which screen's handler runs.
class ClickDispatcher(
    private val opcode: Int,
    private val ref0: Any,
    private val ref1: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (opcode) {
            0 -> {
                val holder = ref0 as ApplySkillClickHolder
                val skill = ref1 as ApplySkill
                ClickTracker.trackClick(view)
                holder.clickListener(skill)
            }

            1 -> {
                val item = ref0 as MomentItem
                val activity = ref1 as MomentFullScreenActivity
                ClickTracker.trackClick(view)
                // When the moment has no skill or skill id, the click is only tracked.
                val skillId = item.content.skill?.skillId
                if (skillId != null) {
                    MomentActionHandler.logPlayerMomentAction(item, null)
                    // The skill id is narrowed with toInt() before launching, and the login
                    // guide's isPlayer flag is set after the page opens.
                    UserServiceActivity.launch(activity, item.authorId, skillId.toInt(), "moment_full")
                    LoginGuideManager.getInstance().isPlayer = true
                }
            }

            else -> {
                // This branch also catches any unexpected opcode, so its references must be a
                // dialog and a player.
                val dialog = ref0 as PlayerInfoDialog
                val player = ref1 as PlayerDetail
                ClickTracker.trackClick(view)
                dialog.openUserDetail(player.id)
            }
        }
    }
}
