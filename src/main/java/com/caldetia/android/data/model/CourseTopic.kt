/*
 * Describes a topic with title, description, picture, id, a pass flag and two video counts, and
 * parcels the fields in a fixed order. Each nullable Boolean and Int gets a leading presence int,
 * while strings rely on writeString. The class is open, but the CREATOR always builds a plain
 * CourseTopic.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

open class CourseTopic(
    val title: String?,
    val des: String?,
    val pic: String?,
    val topicId: String?,
    var topicPass: Boolean?,
    val totalVideos: Int?,
    val watchVideos: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let{if (it==0) null else parcel.readInt()!=0},
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(des)
        parcel.writeString(pic)
        parcel.writeString(topicId)
        // Presence flag then value: a null topicPass writes (0) and true writes (1, 1); the counts
        // follow the same scheme, so totalVideos of 12 writes (1, 12).
        parcel.writeInt(topicPass?.let{1} ?: 0)
        topicPass?.let{parcel.writeInt(if (it) 1 else 0)}
        parcel.writeInt(totalVideos?.let{1} ?: 0)
        totalVideos?.let{parcel.writeInt(it)}
        parcel.writeInt(watchVideos?.let{1} ?: 0)
        watchVideos?.let{parcel.writeInt(it)}
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CourseTopic> {
        override fun createFromParcel(parcel: Parcel): CourseTopic {
            return CourseTopic(parcel)
        }

        override fun newArray(size: Int): Array<CourseTopic?> {
            return arrayOfNulls(size)
        }
    }
}
