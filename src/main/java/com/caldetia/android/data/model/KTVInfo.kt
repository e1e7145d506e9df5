/*
 * Parcels a record made of a string, two nullable longs and an optional KTVSinger. Each long and
 * the singer are guarded by a 0/1 presence flag. The singer is written inline through its own
 * writeToParcel, and createFromParcel reads everything back in the same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class KTVInfo(
    var batchNo: String?,
    var roomId: Long?,
    var userId: Long?,
    var singer: KTVSinger?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(batchNo)
        if (roomId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(roomId!!)
        }
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(userId!!)
        }
        // No length is written before the singer's fields, so KTVSinger's reader must consume
        // exactly what its writer emits or every later read shifts.
        if (singer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            singer!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KTVInfo> {
        override fun createFromParcel(parcel: Parcel): KTVInfo {
            return KTVInfo(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() != 0) KTVSinger.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<KTVInfo?> {
            return arrayOfNulls(size)
        }
    }
}
