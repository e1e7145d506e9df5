/*
 * Wraps an optional MiniCardModule so it can pass through a Parcel, with the module's own parcel
 * form placed behind a presence flag.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class MiniCardData(val miniCardModule: MiniCardModule?) : Parcelable {

    /**
     * Reads the flag first. Only when the flag is nonzero does the module read its fields from the
     * same position, matching writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else MiniCardModule.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (miniCardModule == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            miniCardModule.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MiniCardData> {
        override fun createFromParcel(parcel: Parcel): MiniCardData {
            return MiniCardData(parcel)
        }

        override fun newArray(size: Int): Array<MiniCardData?> {
            return arrayOfNulls(size)
        }
    }
}
