package com.caldetia.android.ui.chat.adapter

import com.caldetia.android.data.model.Skill

/**
 * Clicks on a skill row of the in-chat order strip: the row itself, and its order action.
 */
interface SkillActionCallback {
    fun onSkillItemClick(skill: Skill)
    fun onSkillActionClick(skill: Skill)
}
