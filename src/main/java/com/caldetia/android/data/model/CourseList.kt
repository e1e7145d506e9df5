/*
 * Carries a nullable list of Course across an Android Parcel: writeToParcel emits a presence flag,
 * the count and each course, and CREATOR reads that same sequence back in the same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class CourseList(val courses: List<Course>?): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Null writes just 0, while two courses write 1, 2, then each course in turn, so an empty
        // list reads back as empty, not as null.
        courses?.run {
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach { it.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<CourseList> {
        override fun createFromParcel(parcel: Parcel): CourseList {
            val courses: List<Course>? = parcel.run {
                val hasItem = readInt()
                if (hasItem != 0) ArrayList<Course>().apply {
                    for (i in 0 until readInt()) {
                        add(Course.CREATOR.createFromParcel(this@run))
                    }
                } else null
            }

            return CourseList(courses)
        }

        override fun newArray(size: Int): Array<CourseList?> {
            return arrayOfNulls(size)
        }
    }
}
