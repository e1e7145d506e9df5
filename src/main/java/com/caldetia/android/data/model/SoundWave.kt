/*
 * Carries a type string and an optional numeric id across a Parcel, writing a presence flag before
 * the nullable id.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class SoundWave(
    val type: String?,
    val id: Int?
) : Parcelable {
    /**
     * Arguments are read in order: the type, then the flag. A zero flag leaves id null and reads
     * nothing more.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * For example, id 5 writes the type, then 1, then 5, while a null id writes the type, then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SoundWave> {
        override fun createFromParcel(parcel: Parcel): SoundWave {
            return SoundWave(parcel)
        }

        override fun newArray(size: Int): Array<SoundWave?> {
            return arrayOfNulls(size)
        }
    }

}
