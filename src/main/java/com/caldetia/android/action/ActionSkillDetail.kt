/*
 * Handles the "skill_detail" action event: when the payload has both a user id and a skill id, it
 * opens UserServiceActivity with them and then sets the login guide's playerShare flag. The source
 * falls back to "action" when the bean carries none.
 */
package com.caldetia.android.action

import android.content.Context
import app.login.guide.LoginGuideManager
import com.caldetia.android.ui.user.UserServiceActivity
import com.vallavan.action.ActionBase
import com.vallavan.action.ActionBean
import com.vallavan.action.annotation.BindEvent
import java.io.Serializable

@BindEvent("skill_detail")
class ActionSkillDetail : ActionBase<ActionSkillDetail.Data>() {
    override fun execute(context: Context, actionBean: ActionBean<Data>, data: Data?) {
        data ?: return
        if (!data.checkNecessaryData()) {
            return
        }
        // These non-null assertions cannot throw, because checkNecessaryData returned true only
        // when both userId and skillId are set.
        val userId = data.userId!!
        val skillTalentId = data.skillId!!
        val source = actionBean.source ?: "action"
        UserServiceActivity.launch(context, userId, skillTalentId, source)
        LoginGuideManager.getInstance().playerShare = true
    }

    data class Data(
        var userId: Long?,
        var skillId: Int?
    ) : Serializable {
        fun checkNecessaryData(): Boolean {
            return userId != null && skillId != null
        }
    }
}
