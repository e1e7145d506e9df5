/*
 * Wraps a single nullable content string for Parcel transport. The string is written and read with
 * no marker, since writeString and readString carry null themselves.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable

data class RoomProxyVerifyData(val content: String?) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomProxyVerifyData> = Creator()
    }

    class Creator : Parcelable.Creator<RoomProxyVerifyData> {
        override fun createFromParcel(source: Parcel) = RoomProxyVerifyData(
                source.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<RoomProxyVerifyData>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
    }
}
