/*
 * Parcels one skill entry as a presence-flagged skillId followed by three nullable strings, which
 * CREATOR reads back in the same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class RegisterPurposeSkill(
    val skillId: Int?,
    val bgUrl: String?,
    val iconUrl: String?,
    val skillName: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag first, then the value itself
        parcel.writeInt(if (skillId == null) 0 else {
            parcel.writeInt(1)
            skillId
        })
        parcel.writeString(bgUrl)
        parcel.writeString(iconUrl)
        parcel.writeString(skillName)
    }

    companion object CREATOR : Parcelable.Creator<RegisterPurposeSkill> {
        override fun createFromParcel(parcel: Parcel): RegisterPurposeSkill {
            return RegisterPurposeSkill(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RegisterPurposeSkill?> {
            return arrayOfNulls(size)
        }
    }
}
