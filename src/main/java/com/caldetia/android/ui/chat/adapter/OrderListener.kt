/*
 * Declares callbacks to order a skill or open its service, plus the isWoolUser query.
 */
package com.caldetia.android.ui.chat.adapter

import com.caldetia.android.data.model.Skill

interface OrderListener {
    fun orderSkill(skill: Skill)
    fun openSkillService(skill: Skill)
    fun isWoolUser(): Boolean
}
