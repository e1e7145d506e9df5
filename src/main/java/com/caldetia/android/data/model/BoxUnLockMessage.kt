/*
 * Carries the nine nullable fields of one box-unlock event through an Android Parcel.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order. Strings are
 * written directly, and each numeric field is preceded by a 0/1 presence int so that null can be
 * restored on reading.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class BoxUnLockMessage(
    var batchKey: String?,
    var roomId: Long?,
    var boxStartTime : Long?,
    var boxEndTime : Long?,
    var boxId: String?,
    var celebrationType: String?,
    var stage: String?,
    var openBoxId: String?,
    var currCoin: Int?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BoxUnLockMessage> = Creator()
    }

    class Creator : Parcelable.Creator<BoxUnLockMessage> {
        override fun createFromParcel(parcel: Parcel): BoxUnLockMessage {
            // The read order matches writeToParcel field by field; reordering either side shifts
            // every later field, so a string read, for example, would start at a presence int.
            return BoxUnLockMessage(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BoxUnLockMessage?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, parcelableFlags: Int) {
        parcel.writeString(batchKey)
        // The local copies let the smart cast to non-null work, which a mutable var property does
        // not allow, because it could change between the null check and the write.
        val roomId = roomId
        if (roomId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(roomId)
        }
        val boxStartTime = boxStartTime;
        if (boxStartTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(boxStartTime)
        }

        val boxEndTime = boxEndTime
        if (boxEndTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(boxEndTime)
        }
        parcel.writeString(boxId)
        parcel.writeString(celebrationType)
        parcel.writeString(stage)
        parcel.writeString(openBoxId)
        // currCoin is an Int, so it is written with writeInt after its flag and must be read back
        // with readInt rather than readLong.
        val currCoin = currCoin
        if (currCoin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currCoin)
        }
    }
}
