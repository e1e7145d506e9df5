/*
 * Handles the "skill_list" action event: after checking the payload, it logs an icon click for the
 * two home-screen sources and then opens CategorizedSkillActivity for the skill. A missing or
 * invalid payload makes the action do nothing.
 */
package com.caldetia.android.action

import android.content.Context
import com.android.billingclient.api.v_2
import com.caldetia.android.ui.categorizedSkill.CategorizedSkillActivity
import com.caldetia.android.ui.common.LoggerUtils
import com.vallavan.action.ActionBase
import com.vallavan.action.ActionBean
import com.vallavan.action.annotation.BindEvent
import java.io.Serializable

@BindEvent("skill_list")
class ActionSkillList : ActionBase<ActionSkillList.Data>() {
    override fun execute(context: Context, actionBean: ActionBean<Data>, data: Data?) {
        data ?: return
        if (!data.checkNecessaryData()) {
            return
        }
        // Only "home_skill" and "home_skill_float" are logged, as "big_icon" and "small_icon". Any
        // other source, null included, skips logging but still opens the screen.
        if (actionBean.source == "home_skill") {
            LoggerUtils.logSkillIconClick("big_icon", data.skillId?.toString())
        } else if (actionBean.source == "home_skill_float") {
            LoggerUtils.logSkillIconClick("small_icon", data.skillId?.toString())
        }
        // skillId was checked by checkNecessaryData. isGame == true turns a null flag into false.
        CategorizedSkillActivity.ActivityLauncher.start3(
            skillId = data.skillId!!,
            context = context,
            isGame = data.isGame == true,
            title = data.skillName!!)
    }

    data class Data(
        var skillId: Int?, var isGame: Boolean?,
        var skillName: String?
    ) : Serializable {
        fun checkNecessaryData(): Boolean {
            // Both conditions must hold, so a null skillId fails whatever v_2.e returns for the
            // name.
            return skillId != null && v_2.e(skillName)
        }
    }
}
