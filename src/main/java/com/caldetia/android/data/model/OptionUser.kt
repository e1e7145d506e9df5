/*
 * Holds a user id, a locale and an optional enable switch, and parcels them in that order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class OptionUser(
    val userId: Long,
    val locale: String,
    var enable: Boolean?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeLong(userId)
            writeString(locale)
            // enable takes two ints: a presence flag, then 1 for true or 0 for false. So null,
            // true and false become 0; 1 1; and 1 0.
            writeInt( if (enable == null) 0 else 1)
            enable?.let { writeInt(if (it) 1 else 0) }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OptionUser> {
            override fun createFromParcel(parcel: Parcel): OptionUser {
                return OptionUser(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.run {
                        if(readInt() == 0) null else readInt() != 0
                    }
                )
            }

            override fun newArray(size: Int): Array<OptionUser?> = arrayOfNulls(size)
        }
    }
}
