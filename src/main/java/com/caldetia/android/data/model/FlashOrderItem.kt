/*
 * Parcelable order item holding a skill with its levels, remark tags, gender and remark. Derived
 * members filter skillLevels down to those whose isSelected is true and turn them into display
 * strings or id lists.
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class FlashOrderItem(
    val skillId: Int?,
    var skill: FlashOrderSkill,
    var skillLevels: List<FlashOrderSkillLevels>?,
    var skillRemarkTags: List<FlashOrderSkillRemarkTags>?,
    var gender: GenderType = GenderType.ANY,
    var remark: String?,
    var isSelectOnlyVoice: Boolean = false,
    var isLastUpdate: Boolean = false
) : Parcelable {

    /**
     * Falls back to the none_label resource when remark is null or empty, and needs
     * MyApplication.appContext to be set or the !! throws.
     */
    val remarkStr: String
        get() {
            return if (remark.isNullOrEmpty()) {
                MyApplication.appContext!!.resources.getString(R.string.none_label)
            } else {
                remark.orEmpty()
            }
        }

    /**
     * Returns null when skillLevels is null or empty, but an empty list when levels exist and none
     * is selected; the string helpers rely on that difference.
     */
    fun getSelectedSkillLevels(): List<FlashOrderSkillLevels>? {
        if (skillLevels.isNullOrEmpty()) {
            return null
        }

        return mutableListOf<FlashOrderSkillLevels>().apply {
            skillLevels?.forEach {
                if (it.isSelected == true) {
                    add(it)
                }
            }
        }
    }

    // Comma-separated names of the selected levels, or the fallback label when the result is empty
    fun getSelectedSkillLevelsStr(): String? {
        val selectedSkillItemsList = getSelectedSkillLevels()
        if (selectedSkillItemsList == null) {
            return null
        }

        // Puts a comma before every name after the first, so selected names A and B give "A,B".
        return selectedSkillItemsList.fold(initial = "", operation = { acc, it ->
            (if (acc.isNotBlank()) "$acc," else acc) + it.name
        })
            .ifEmpty { MyApplication.appContext!!.resources.getString(R.string.any) }
    }

    fun getSelectedSkillLevelsEnStr(): String? {
        val selectedSkillItemsList = getSelectedSkillLevels()
        if (selectedSkillItemsList == null) {
            return null
        }

        return selectedSkillItemsList.fold(initial = "", operation = { acc, it ->
            (if (acc.isNotBlank()) "$acc," else acc) + it.enName
        })
            .ifEmpty { MyApplication.appContext!!.resources.getString(R.string.any) }
    }

    /**
     * Unlike getSelectedSkillLevels, this is also null when nothing is selected, so it never
     * yields an empty list.
     */
    val selectedSkillLevelsIds: List<Int>?
        get() = skillLevels.takeIf { !it.isNullOrEmpty() }?.filter { skill -> skill.isSelected == true }
            ?.map { selected -> selected.id }?.takeIf { it.any() }

}
