/*
 * Parcels a category type string and an optional numeric category id. The string goes first, then
 * the id with a leading int flag, and createFromParcel reads them back in the same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class LiveRoomCategory(
    var mixCategoryType: String?, var mixCategoryId: Int?
) : Parcelable {
    companion object CREATOR: Parcelable.Creator<LiveRoomCategory> {
        override fun createFromParcel(parcel: Parcel): LiveRoomCategory {
            return LiveRoomCategory(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LiveRoomCategory?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(mixCategoryType)
        // Writes 1 then the id when it is present, or a lone 0 when it is null, which matches the
        // readInt() == 0 test in createFromParcel. For example, id 7 becomes the ints 1 and 7.
        mixCategoryId?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
    }
}
