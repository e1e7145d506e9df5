/*
 * Handles a tap on a skill row by asking the activity's view model for apply hints, then opening
 * the skill center for that skill.
 */
package com.caldetia.android.ui.dashboard

import com.caldetia.android.data.model.SkillBean
import com.caldetia.android.ui.dashboard.adapter.ManagerSkillAdapter
import com.caldetia.android.ui.skillCenter.SkillCenterActivity

class ManageSkillOnManageClick(private val activity: ManageSkillActivity) :
    ManagerSkillAdapter.SkillClickListener {
    override fun onSkillClick(skillBean: SkillBean?) {
        // With the activity as lifecycle owner, navigation runs only while it is active; a null
        // skill passes null id and name.
        activity.viewModel.getApplySkillHints(skillBean).observe(activity) { hints ->
            SkillCenterActivity.goto(
                activity, SkillCenterActivity.Params(skillBean?.id, skillBean?.name, ""), hints
            )
        }
    }
}
