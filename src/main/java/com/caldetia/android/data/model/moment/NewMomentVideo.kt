/*
 * Carries a new moment's video path, cover image path, pixel height and width, and a time value
 * between Android components, with Parcel reading and writing done by hand.
 */
package com.caldetia.android.data.model.moment

import android.os.Parcel
import android.os.Parcelable

data class NewMomentVideo(
    val path: String? = null,
    val coverPath: String? = null,
    val height: Int,
    val width: Int,
    val time: Long
) : Parcelable {
    override fun describeContents(): Int {
       return 0
    }
    companion object CREATOR : Parcelable.Creator <NewMomentVideo>{
        override fun createFromParcel(parcel: Parcel): NewMomentVideo {
            // Reads the fields in the same order writeToParcel writes them: two strings, two ints,
            // then a long. Reordering either side shifts every later value.
            return NewMomentVideo(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<NewMomentVideo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(path)
            writeString(coverPath)
            writeInt(height)
            writeInt(width)
            writeLong(time)
        }
    }
}
