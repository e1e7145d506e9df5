/*
 * Holds a video's title, subtitle, duration, URL and cover, and parcels them in declaration order.
 * The Parcel constructor reads them back in that same sequence.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class CourseVideo(
    val title: String?,
    val subtitle: String?,
    val videoTime: Int?,
    val videoUrl: String?,
    val videoCover: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
       parcel.readString(),
       parcel.readInt().let{if (it==0) null else parcel.readInt()},
       parcel.readString(),
       parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        // videoTime is the only nullable Int, so it alone gets a presence int; the strings rely on
        // writeString, which handles null itself.
        parcel.writeInt(videoTime?.let{1} ?: 0)
        videoTime?.let{parcel.writeInt(it)}
        parcel.writeString(videoUrl)
        parcel.writeString(videoCover)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CourseVideo> {
        override fun createFromParcel(parcel: Parcel): CourseVideo {
            return CourseVideo(parcel)
        }

        override fun newArray(size: Int): Array<CourseVideo?> {
            return arrayOfNulls(size)
        }
    }
}
