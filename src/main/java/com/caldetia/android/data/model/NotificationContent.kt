/*
 * Holds optional details of a notification about a moment and converts them to and from an Android
 * Parcel. writeToParcel and Creator.createFromParcel must visit the six fields in the same order,
 * because a Parcel stores values without names.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class NotificationContent(
    val momentId: String?,
    val authorId: Long?,
    val commentId: String?,
    val momentType: String?,
    val cover: String?,
    var mutual : Boolean?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = value follows).
        parcel.writeString(momentId)
        val authorId = this.authorId
        if (authorId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(authorId)
        }
        parcel.writeString(commentId)
        parcel.writeString(momentType)
        parcel.writeString(cover)
        // Copied to a local because mutual is a var, and Kotlin will not smart-cast a var property
        // after a null check.
        val mutual = this.mutual
        if (mutual == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (mutual) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<NotificationContent> {
        override fun createFromParcel(parcel: Parcel): NotificationContent {
            return NotificationContent(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString() ,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<NotificationContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationContent> = Creator()
    }
}
