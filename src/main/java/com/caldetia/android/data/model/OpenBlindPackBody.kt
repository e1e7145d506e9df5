/*
 * Carries groupKey, count and an optional roomId across a Parcel. count is a non-null Int written
 * directly, while roomId gets a 0/1 flag before its long.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class OpenBlindPackBody(
    var groupKey: String?,
    var count: Int,
    var roomId: Long?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OpenBlindPackBody> {
        override fun createFromParcel(parcel: Parcel): OpenBlindPackBody {
            // The order is string, int, flag, then a long only if the flag is non-zero. For count
            // 3 and a null roomId, this reads the key, 3, 0 and stops.
            return OpenBlindPackBody(
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<OpenBlindPackBody?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupKey)
        parcel.writeInt(count)
        if (roomId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // roomId is a var, so !! replaces the smart cast that the null check above cannot
            // give.
            parcel.writeLong(roomId!!)
        }
    }

}
