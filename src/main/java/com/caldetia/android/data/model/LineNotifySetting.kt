/*
 * Holds a nullable enable flag, a notify mode string and an authorize URL, parcelled in that
 * order. The flag uses the same int marker scheme as the other Boolean? models, so it takes one
 * int when null and two otherwise, and the strings follow it.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class LineNotifySetting(
    val enable: Boolean?,
    val notifyMode: String?,
    val authorizeUrl: String?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Compares notifyMode with NotifyMode.ALL.value by string equality, so any other text,
     * including different casing, gives false.
     */
    fun isAllNotify(): Boolean {
        return notifyMode == NotifyMode.ALL.value
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null flag is written as a single 0; otherwise a 1 marker followed by the value
        if(enable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if(enable) 1 else 0)
        }
        parcel.writeString(notifyMode)
        parcel.writeString(authorizeUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LineNotifySetting> {
        override fun createFromParcel(parcel: Parcel): LineNotifySetting {
            return LineNotifySetting(parcel)
        }

        override fun newArray(size: Int): Array<LineNotifySetting?> {
            return arrayOfNulls(size)
        }
    }
}
