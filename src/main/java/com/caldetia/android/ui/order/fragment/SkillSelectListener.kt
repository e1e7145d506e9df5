/*
 * Relays each selected skill, which is never null, to the fragment's onSkillSelected.
 */
package com.caldetia.android.ui.order.fragment

import com.caldetia.android.data.model.UserDetail

internal class SkillSelectListener(private val fragment: MakeOrderFragment) : (UserDetail.Skill) -> Unit {
    override fun invoke(skill: UserDetail.Skill) {
        fragment.onSkillSelected(skill)
    }
}
