/*
 * Parcels a skill's icon and name as two nullable strings, which the Creator reads back in the
 * same order they are written.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class PreStratLiveSkillInfo(
    var icon: String?,
    var skillName: String?
):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Swapping these two writes without swapping the reads would silently put the name into icon
     * and the icon into skillName.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(skillName)
    }

    class Creator : Parcelable.Creator<PreStratLiveSkillInfo> {
        override fun createFromParcel(parcel: Parcel): PreStratLiveSkillInfo {
            return PreStratLiveSkillInfo(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PreStratLiveSkillInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreStratLiveSkillInfo> = Creator()
    }


}
