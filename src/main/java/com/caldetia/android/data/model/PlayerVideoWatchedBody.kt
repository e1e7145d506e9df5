/*
 * Holds a nullable courseId string and makes it Parcelable. Unlike the other models here it is a
 * plain class, so it gets no generated equals, hashCode, copy or toString.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class PlayerVideoWatchedBody(
    val courseId: String?
) : Parcelable {


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(courseId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<PlayerVideoWatchedBody> {
            override fun createFromParcel(parcel: Parcel) = PlayerVideoWatchedBody(
                parcel.readString()
            )

            override fun newArray(size: Int): Array<PlayerVideoWatchedBody?> = arrayOfNulls(size)
        }
    }


}
