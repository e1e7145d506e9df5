/*
 * Parcels a titled list of Course entries, writing the list as a presence flag, a count and each
 * Course body in turn. The Parcel constructor reads them back in that order with Course.CREATOR.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class CourseInfo(
    val title: String?,
    val learnInfos: List<Course>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        // presence flag, then the size and the items
        parcel.readInt().let{
            // A zero flag means the list was null; an empty list still writes flag 1 and size 0
            // and comes back empty, not null.
            if (it != 0) {
                val size = parcel.readInt()
                ArrayList<Course>(size).apply {
                    repeat(size) {
                        add(Course.CREATOR.createFromParcel(parcel))
                    }
                }
            } else {
                null
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(learnInfos?.let{1} ?: 0)
        learnInfos?.let { list ->
            parcel.writeInt(list.size)
            list.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CourseInfo> {
        override fun createFromParcel(parcel: Parcel): CourseInfo {
            return CourseInfo(parcel)
        }

        override fun newArray(size: Int): Array<CourseInfo?> {
            return arrayOfNulls(size)
        }
    }
}
