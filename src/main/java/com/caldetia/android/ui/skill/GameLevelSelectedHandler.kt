/*
 * Stores a picked skill level on the activity, copies its id and name into skillDetail and shows
 * the name. A null pick gives a null id and an empty name.
 */
package com.caldetia.android.ui.skill

import com.caldetia.android.data.model.SkillLevel

internal class GameLevelSelectedHandler(private val activity: EditSkillActivity) : (SkillLevel?) -> Unit {
    override fun invoke(skillLevel: SkillLevel?) {
        activity.skillLevel = skillLevel
        activity.skillDetail?.levelId = skillLevel?.id?.toString()
        val levelName = skillLevel?.name.orEmpty()
        activity.skillDetail?.levelName = levelName
        activity.mViewBinding.tvLevelName.setText(levelName)
    }
}
