/*
 * Carries a moment id and its author id and converts them to and from a Parcel, writing the id
 * string first and then the author id as a long.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class NotificationMomentDetail(
    var momentId : String,
    var authorId : Long
) : Parcelable {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(momentId)
        dest.writeLong(authorId)
    }

    class Creator : Parcelable.Creator<NotificationMomentDetail> {
        override fun createFromParcel(parcel: Parcel): NotificationMomentDetail {
            return NotificationMomentDetail(
                parcel.readString()!!,
                parcel.readLong()
                )
        }

        override fun newArray(size: Int): Array<NotificationMomentDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationMomentDetail> = Creator()
    }
}
