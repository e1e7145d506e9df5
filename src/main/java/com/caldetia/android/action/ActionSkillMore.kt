/*
 * Handles the "skill_more" action event by opening AllCategorizedSkillActivity. It ignores both
 * the bean and the payload and passes null as the starter's second argument.
 */
package com.caldetia.android.action

import android.content.Context
import com.caldetia.android.ui.categorizedSkill.AllCategorizedSkillActivity
import com.vallavan.action.ActionBase
import com.vallavan.action.ActionBean
import com.vallavan.action.annotation.BindEvent

@BindEvent("skill_more")
class ActionSkillMore : ActionBase<Any>() {
    override fun execute(context: Context, actionBean: ActionBean<Any>, data: Any?) {
        AllCategorizedSkillActivity.Companion.ActivityStarter.start(context, null)
    }
}
