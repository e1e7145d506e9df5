/*
 * Parcels a nullable skillId and a nullable Int status, putting a presence flag before the status
 * so a null status survives the round trip. The layout is skillId, then the flag, then the status
 * value only when the flag is 1.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class UpdateSkillStatusBody (
    var skillId:String?,
    var status:Int?
):Parcelable{
    /**
     * Reads in write order. The flag is read first, and the second readInt runs only when the flag
     * is nonzero, so a null status uses one int and status 5 uses two (1, 5).
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(skillId)
        // A leading 0/1 flag marks whether the status is present
        val status = this.status
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdateSkillStatusBody> {
        override fun createFromParcel(parcel: Parcel): UpdateSkillStatusBody {
            return UpdateSkillStatusBody(parcel)
        }

        override fun newArray(size: Int): Array<UpdateSkillStatusBody?> {
            return arrayOfNulls(size)
        }
    }
}
