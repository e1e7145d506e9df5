/*
 * Dispatches each observed value on kind: kinds 0 and 1 call target as a one-argument function
 * with it, and every other kind updates an activity's skill view.
 */
package com.caldetia.android.ui.skill

import androidx.lifecycle.Observer

import com.caldetia.android.data.model.Skill
import com.caldetia.android.data.remote.HttpListResponse
import com.caldetia.android.ui.moment.activity.NewMomentActivity

class KindedObjectObserver(
    private val target: Any,
    private val kind: Int,
): Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> (target as (Any?) -> Unit)(t)
            1 -> (target as (Any?) -> Unit)(t)
            else -> {
                val activity = target as NewMomentActivity
                t as HttpListResponse<Skill>
                activity.run {
                    // Skipped when linkSkillView is null; otherwise the cast response goes in with
                    // the activity's fragment manager.
                    linkSkillView?.setData(supportFragmentManager, t)
                }
            }
        }
    }
}
