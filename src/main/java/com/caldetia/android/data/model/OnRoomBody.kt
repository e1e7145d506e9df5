/*
 * Holds seven nullable values and moves them through an Android Parcel. writeToParcel and
 * createFromParcel must handle the fields in the same order. Each nullable number is preceded by
 * an int flag: 0 means null and 1 means a value follows. The three strings need no flag, because
 * writeString and readString carry null themselves. Any added or reordered field must change on
 * both sides at once.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class OnRoomBody(
    val roomId: Long?,
    val micIndex: Int?,
    val state: Int?,
    val sign: String?,
    val timeStamp: Long?,
    val micSign: String?,
    val signStr: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OnRoomBody> {
        override fun createFromParcel(parcel: Parcel): OnRoomBody {
            // Reads in write order: roomId, micIndex, state, sign, timeStamp, micSign, signStr.
            // For a null roomId only the int 0 was written, so the reader sees 0 and skips
            // readLong.
            return OnRoomBody(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OnRoomBody?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, roomId = 5 writes int 1 then long 5, while null writes only int 0.
        if (roomId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(roomId)
        }

        if (micIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(micIndex)
        }

        if (state == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(state)
        }

        parcel.writeString(sign)
        if (timeStamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timeStamp)
        }

        parcel.writeString(micSign)
        parcel.writeString(signStr)
    }

}
