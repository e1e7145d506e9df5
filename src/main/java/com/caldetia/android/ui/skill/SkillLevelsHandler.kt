/*
 * Stores the level list from a loaded response on the activity. A null response sets skillLevels
 * to null.
 */
package com.caldetia.android.ui.skill

import com.caldetia.android.data.remote.SkillLevelsResponse

internal class SkillLevelsHandler(private val activity: EditSkillActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val response = value as SkillLevelsResponse?
        activity.skillLevels = response?.data
    }
}
