/*
 * Flattens a registration-purpose result, made of a nullable Int choice and two nullable lists,
 * into an Android Parcel and rebuilds it. writeToParcel and CREATOR.createFromParcel must use the
 * same sequence. Each field starts with a 0/1 presence int, and each list then gives its size and
 * each element's own parcel data. Elements are written and read through their own writeToParcel
 * and CREATOR, so any layout change in RegisterPurposeSkill or SkillBean affects this format too.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class RegisterPurposeResponse(
    var enrollGolaChoice: Int?,
    val preferSkillGuidanceList: List<RegisterPurposeSkill>?,
    val skillList: List<SkillBean>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Layout example: a choice of 3, a null guidance list and two skills are written as 1, 3, 0,
     * 1, 2, followed by both SkillBean payloads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (enrollGolaChoice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is required because the property is a var, and Kotlin does not smart-cast a
            // var after a null check.
            parcel.writeInt(enrollGolaChoice!!)
        }
        if (preferSkillGuidanceList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(preferSkillGuidanceList.size)
            preferSkillGuidanceList.forEach { it.writeToParcel(parcel, flags) }
        }
        if (skillList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(skillList.size)
            skillList.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<RegisterPurposeResponse> {
        override fun createFromParcel(parcel: Parcel): RegisterPurposeResponse {

            var enrollGolaChoice: Int? = null
            if (parcel.readInt() != 0) {
                enrollGolaChoice = parcel.readInt()
            }
            var preferSkillGuidanceList: ArrayList<RegisterPurposeSkill>? = null
            if (parcel.readInt() != 0) {
                preferSkillGuidanceList = ArrayList<RegisterPurposeSkill>().apply {
                    // The count is read once, when the range is built and before any element, so
                    // it matches the size written just ahead of the elements.
                    for (i in 0 until parcel.readInt()) {
                        add(RegisterPurposeSkill.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            var skillList: ArrayList<SkillBean>? = null
            if (parcel.readInt() != 0) {
                skillList = ArrayList<SkillBean>().apply {
                    for (i in 0 until parcel.readInt()) {
                        add(SkillBean.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return RegisterPurposeResponse(
                enrollGolaChoice,
                preferSkillGuidanceList,
                skillList
            )
        }

        override fun newArray(size: Int): Array<RegisterPurposeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
