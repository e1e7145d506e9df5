/*
 * Carries one nullable notify-mode string and makes it Parcelable by writing and reading that
 * single string.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class ChangeNotifyModeBody(
    val notifyMode: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A Parcel can store a null string directly, so no presence flag is needed, and the
        // constructor's single readString mirrors this write.
        parcel.writeString(notifyMode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChangeNotifyModeBody> {
        override fun createFromParcel(parcel: Parcel): ChangeNotifyModeBody {
            return ChangeNotifyModeBody(parcel)
        }

        override fun newArray(size: Int): Array<ChangeNotifyModeBody?> {
            return arrayOfNulls(size)
        }
    }
}
