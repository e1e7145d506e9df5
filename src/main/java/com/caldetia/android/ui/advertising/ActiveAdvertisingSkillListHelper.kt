/*
 * Skill-class variant of the campaign popup helper that reports SKILL_CLASS and appends the skill
 * id to the inherited apiActiveType, so skillId 12 turns a base value X into X_12. Its companion
 * show builds the helper and displays the dialog in one call.
 */
package com.caldetia.android.ui.advertising

import androidx.fragment.app.FragmentActivity
import com.caldetia.android.data.model.ActiveAdvertisingSourceType

class ActiveAdvertisingSkillListHelper(fragmentActivity: FragmentActivity, val skillId: Int) : ActiveAdvertisingBaseHelper(fragmentActivity) {

    override val apiActiveType: String
        get() = super.apiActiveType + "_$skillId"

    override val sourceType: ActiveAdvertisingSourceType
        get() = ActiveAdvertisingSourceType.SKILL_CLASS

    companion object {
        fun show(fragmentActivity: FragmentActivity, skillId: Int) {
            ActiveAdvertisingSkillListHelper(fragmentActivity, skillId).showActiveAdvertisingDialog()
        }
    }
}
