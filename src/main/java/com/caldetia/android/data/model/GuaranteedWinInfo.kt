/*
 * Holds a guaranteed-win record (name, description, level label and numeric level) and carries it
 * through an Android Parcel. writeToParcel and the parcel constructor must keep the same field
 * order, with the nullable level written as a presence flag followed by its value.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class GuaranteedWinInfo(val guaranteedWinName: String?, val guaranteedWinDesc: String?,
                             val levelName: String?, val level: Int?) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GuaranteedWinInfo> {
        override fun createFromParcel(parcel: Parcel): GuaranteedWinInfo {
            return GuaranteedWinInfo(parcel)
        }

        override fun newArray(size: Int): Array<GuaranteedWinInfo?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(guaranteedWinName)
        parcel.writeString(guaranteedWinDesc)
        parcel.writeString(levelName)
        // A null level writes a single 0; otherwise it writes 1 then the value, so level 3 becomes
        // 1,3 and reads back as 3.
        if (level == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(level)
        }
    }
}
