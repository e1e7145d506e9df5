/*
 * Parcels a nullable room id and a content string. roomId sits behind a 0/1 int marker, while
 * content relies on writeString and readString, which carry null themselves.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable

data class RoomProxyVerifyBody(val roomId: Long?, val content: String?) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomProxyVerifyBody> = Creator()
    }

    class Creator : Parcelable.Creator<RoomProxyVerifyBody> {
        /**
         * Arguments are evaluated left to right, so the marker and long are read before the
         * string, matching the write order.
         */
        override fun createFromParcel(source: Parcel) = RoomProxyVerifyBody(
                if (source.readInt() == 0) null else source.readLong(),
                source.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<RoomProxyVerifyBody>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (roomId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(roomId)
        }
        dest.writeString(content)
    }


}
