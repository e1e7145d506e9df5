/*
 * Pairs a user id with a total coin count and parcels both as nullable longs.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 语音房实时更新coin实体.
 */
data class VoiceRoomCoin(
    val totalCoin: Long? = 0,
    val userId: Long? = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable Long is written as a 0/1 marker, followed by the value only when present.
        // A null field therefore costs one int, and the reader must take the marker first.
        if (totalCoin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(totalCoin)
        }
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(userId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoiceRoomCoin> =
            object : Parcelable.Creator<VoiceRoomCoin> {
                override fun createFromParcel(parcel: Parcel): VoiceRoomCoin {
                    // Arguments are read in constructor order, totalCoin first and then userId,
                    // matching the order they were written.
                    return VoiceRoomCoin(
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        if (parcel.readInt() == 0) null else parcel.readLong()
                    )
                }

                override fun newArray(size: Int): Array<VoiceRoomCoin?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
