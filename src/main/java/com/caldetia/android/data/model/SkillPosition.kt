/*
 * Parcelable holder for an id, a name and an optional English name, written and read in the order
 * id, name, enName.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Not a data class, so equals and hashCode compare identity, not fields.
 */
class SkillPosition(
    val id: Int,
    val name: String,
    val enName: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(enName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SkillPosition> {
        override fun createFromParcel(parcel: Parcel): SkillPosition {
            // The !! throws if the name slot reads back null, which writeToParcel cannot produce
            // because name is non-null.
            return SkillPosition(parcel.readInt(), parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<SkillPosition?> {
            return arrayOfNulls(size)
        }
    }
}
