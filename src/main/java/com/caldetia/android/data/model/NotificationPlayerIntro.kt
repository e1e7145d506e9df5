/*
 * Wraps a single user id so it can be passed as a Parcelable; the parcel holds just that one long.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class NotificationPlayerIntro(
    var userId : Long
) : Parcelable {
    override fun describeContents(): Int {
     return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
       dest.writeLong(userId)
    }

    class Creator : Parcelable.Creator<NotificationPlayerIntro> {
        override fun createFromParcel(parcel: Parcel): NotificationPlayerIntro {
          // Reads the single long from the position where writeToParcel wrote it. The value is a
          // non-null Long, so no presence flag is needed.
          return NotificationPlayerIntro(
              parcel.readLong()
          )
        }

        override fun newArray(size: Int): Array<NotificationPlayerIntro?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationPlayerIntro> = Creator()
    }
}
