/*
 * Holds one flash-order match as a parcelable value, with helpers that derive a display string
 * from the skill levels' English names and a matching flag from the status.
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class FlashOrderGrapMatchInfo(
    val gender: Int?,
    val locale: String?,
    val matchId: Long?,
    val matchTime: String?,
    val matchType: String?,
    var grabPlayerCount: Int?,
    var grabbed: Boolean?,
    var allowGrab: Boolean?,
    val remark: String?,
    val skillId: Int,
    val userId: Long?,
    val status: String,
    val skill: FlashOrderSkill,
    val skillLevels: List<FlashOrderSkillLevels>?,
    val userInfo: FlashOrderUserInfo,

    ) : Parcelable{

    /**
     * Joins each level's enName with commas, so levels named A and B give "A,B"; an empty list
     * gives the localized fallback label instead.
     */
    fun getSelectedSkillLevelsEnStr(): String? {

        // A null list returns null, not the fallback label.
        val levels = skillLevels ?: return null
        var selectedSkillLevelsEnStr = ""
        for (skill in levels) {
            if (selectedSkillLevelsEnStr.isNotEmpty()) {
                selectedSkillLevelsEnStr += ","
            }
            selectedSkillLevelsEnStr += skill.enName
        }
        // Nothing selected: fall back to the "all levels" label
        if (selectedSkillLevelsEnStr.isEmpty()){
            // Requires MyApplication.appContext to be set, or the !! throws.
            selectedSkillLevelsEnStr = MyApplication.appContext!!.resources.getString(R.string.all_levels)
        }
        return selectedSkillLevelsEnStr
    }

    val isMatching: Boolean
        get() = status == "INIT"

}
