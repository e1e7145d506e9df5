/*
 * Pairs a notification switch value and a description with a nullable selected mark, and parcels
 * them in that order. The Boolean is written as a presence flag plus an int, 1 for true and 0 for
 * false.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

// 通知栏消息配置
data class NotificationConfig(
    val notifySwitch: Int?,
    val des: String?,
    var selected: Boolean?
): Parcelable {
    /**
     * For selected, a nonzero first int means present, and the second int then gives true when
     * nonzero. For example, 1,0 reads false and 0 alone reads null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // Nullable values are written as a presence flag followed by the value
        if (notifySwitch == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(notifySwitch)
        }
        writeString(des)
        val selected = this@NotificationConfig.selected
        if (selected == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (selected) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<NotificationConfig> {
        override fun createFromParcel(parcel: Parcel): NotificationConfig {
            return NotificationConfig(parcel)
        }

        override fun newArray(size: Int): Array<NotificationConfig?> {
            return arrayOfNulls(size)
        }
    }
}
