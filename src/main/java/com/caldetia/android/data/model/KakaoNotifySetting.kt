/*
 * Holds a nullable enable flag and a raw notify mode string, writes them to a Parcel in that order
 * and reads them back the same way.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class KakaoNotifySetting(
    val enable: Boolean?,
    val notifyMode: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares the raw string with NotifyMode.ALL.value exactly, so any other spelling or case
     * counts as not all.
     */
    fun isAllNotify() = notifyMode == NotifyMode.ALL.value

    override fun toString(): String {
        return "KakaoNotifySetting(enable=$enable, notifyMode=$notifyMode)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence int comes first so that a null enable survives; a false value writes 1 then
        // 0.
        if (enable == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (enable) 1 else 0)
        }
        // Written after the boolean, matching the reader, which takes the string last.
        parcel.writeString(notifyMode)
    }

    companion object CREATOR : Parcelable.Creator<KakaoNotifySetting> {
        override fun createFromParcel(parcel: Parcel): KakaoNotifySetting {
            return KakaoNotifySetting(
                (if (parcel.readInt() == 0) null else parcel.readInt()!=0),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<KakaoNotifySetting?> {
            return arrayOfNulls(size)
        }
    }
}
