package com.caldetia.android.ui.skill

import com.caldetia.android.data.remote.SkillLevelsResponse

/**
 * Stores the level list; a null response clears it.
 */
internal class SkillLevelsHandler(private val activity: EditSkillActivity) : (SkillLevelsResponse?) -> Unit {
    override fun invoke(response: SkillLevelsResponse?) {
        activity.skillLevels = response?.data
    }
}
