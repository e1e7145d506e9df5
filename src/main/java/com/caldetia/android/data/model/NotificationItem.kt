/*
 * Describes one notification entry, with sender details, a nested NotificationContent and optional
 * level and verification values, and converts it to and from a Parcel. writeToParcel writes the
 * fields in constructor order, and Creator.createFromParcel reads them back in that same order.
 * Both sides hand the nested content to NotificationContent, so its bytes are consumed at the same
 * position they were written.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class NotificationItem(
    val id: Long,
    val type: String,
    val msg: String?,
    val createTime: Long,
    val userId: Long,
    val nickname: String?,
    val avatarUrl: String?,
    val content: NotificationContent,
    val vipLevel: Int?,
    val boxId : Int?,
    var verifyType : Int? = 0,
    var verifyDescrib : String? = "",
    val svipLevel : Int?,
    val svipEndTime : Long?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(type)
        parcel.writeString(msg)
        parcel.writeLong(createTime)
        parcel.writeLong(userId)
        parcel.writeString(nickname)
        parcel.writeString(avatarUrl)
        // The content is written inline with no length or marker, so the creator must read it
        // right after avatarUrl through NotificationContent.CREATOR.
        content.writeToParcel(parcel,flags)
        // Nullable values are preceded by a presence flag (0 = null, 1 = value follows).
        writeNullableInt(parcel, vipLevel)
        writeNullableInt(parcel, boxId)
        writeNullableInt(parcel, verifyType)
        // verifyDescrib has no presence flag, because Parcel itself stores a null string and reads
        // it back as null.
        parcel.writeString(verifyDescrib)
        writeNullableInt(parcel, svipLevel)
        val svipEndTime = this.svipEndTime
        if (svipEndTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(svipEndTime)
        }
    }

    private fun writeNullableInt(parcel: Parcel, value: Int?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    class Creator : Parcelable.Creator<NotificationItem> {
        override fun createFromParcel(parcel: Parcel): NotificationItem {
            return NotificationItem(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                NotificationContent.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<NotificationItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationItem> = Creator()
    }
}
