/*
 * Parcels a certificate number, nick, no and a list of CourseTopic. Unlike CourseInfo, the topics
 * go through writeParcelable and readParcelable, which store each item with its class name and
 * rebuild it with this class's loader. The writer and the reader must use these paired calls for
 * the bytes to line up.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class CourseTopicInfo(
    val certificate: Int?,
    val nick: String?,
    val no: String?,
    val topics: List<CourseTopic>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let{if (it==0) null else parcel.readInt()},
        parcel.readString(),
        parcel.readString(),
        // presence flag, then the size and the items
        parcel.readInt().let {
            if (it != 0) {
                val size = parcel.readInt()
                // readParcelable returns a nullable value, so items are collected as CourseTopic?
                // and the list is cast to List<CourseTopic> without a check.
                @Suppress("UNCHECKED_CAST")
                (ArrayList<CourseTopic?>(size).apply {
                    repeat(size) {
                        this.add(parcel.readParcelable<CourseTopic>(CourseTopicInfo::class.java.classLoader))
                    }
                } as List<CourseTopic>)
            } else {
                null
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The certificate uses the same presence scheme: null writes (0) and 3 writes (1, 3).
        parcel.writeInt(certificate?.let{1} ?: 0)
        certificate?.let{parcel.writeInt(it)}
        parcel.writeString(nick)
        parcel.writeString(no)
        parcel.writeInt(topics?.let{1} ?: 0)
        topics?.let { list ->
            parcel.writeInt(list.size)
            list.forEach { parcel.writeParcelable(it, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CourseTopicInfo> {
        override fun createFromParcel(parcel: Parcel): CourseTopicInfo {
            return CourseTopicInfo(parcel)
        }

        override fun newArray(size: Int): Array<CourseTopicInfo?> {
            return arrayOfNulls(size)
        }
    }
}
