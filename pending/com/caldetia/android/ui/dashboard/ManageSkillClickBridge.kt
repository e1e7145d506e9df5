/*
 * Routes a skill's manage click to the activity. A new LiveData is handed to the view model's hint
 * fetch, then observed with FunctionObserver kind 1, which wraps the activity's handler for that
 * skill.
 */
package com.caldetia.android.ui.dashboard

import androidx.lifecycle.MutableLiveData
import com.caldetia.android.data.model.SkillBean
import com.caldetia.android.ui.applyService.activity.FunctionObserver
import com.caldetia.android.ui.dashboard.adapter.ManagerSkillAdapter

//点击技能的逻辑
class ManageSkillClickBridge(
    val activity: ManageSkillActivity,
) : ManagerSkillAdapter.SkillClickListener {
    override fun onManageClick(bean: SkillBean) {
        val liveData = MutableLiveData<Any>()
        activity.viewModel.fetchApplySkillHints(bean, liveData)
        activity.onManageClickListener(bean)
            .let {
                liveData.observe(activity, FunctionObserver(1, it))
            }
    }
}
