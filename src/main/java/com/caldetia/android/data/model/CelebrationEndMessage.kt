/*
 * Flattens a celebration-end message's apply user id, batch key, type and room id into a Parcel
 * and rebuilds it via CREATOR. Both Long ids are written with a leading presence flag and read
 * back by checking that flag, so writer and reader must agree on field order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class CelebrationEndMessage(
    var applyUserId: Long?,
    var batchKey: String?,
    var celebrationType: String?,
    var roomId: Long?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Each nullable Long is preceded by a 0/1 presence flag
        applyUserId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        }
            ?: parcel.writeInt(0)
        parcel.writeString(batchKey)
        parcel.writeString(celebrationType)
        roomId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        }
            ?: parcel.writeInt(0)
    }

    class Creator : Parcelable.Creator<CelebrationEndMessage> {
        override fun createFromParcel(parcel: Parcel): CelebrationEndMessage {
            // Reading roomId tests the flag with != 0 rather than == 0, which picks the same
            // branch: a 0 flag gives null, a 1 flag then reads the Long.
            return CelebrationEndMessage(
                applyUserId = if (parcel.readInt() == 0) null else parcel.readLong(),
                batchKey = parcel.readString(),
                celebrationType = parcel.readString(),
                roomId = if (parcel.readInt() != 0) parcel.readLong() else null
            )
        }

        override fun newArray(size: Int): Array<CelebrationEndMessage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CelebrationEndMessage> = Creator()
    }
}
