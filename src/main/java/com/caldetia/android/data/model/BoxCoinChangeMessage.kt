/*
 * Makes a coin-change message Parcelable, with writeToParcel and the Creator handling fields in
 * the same order because a Parcel is read by position. The string goes through writeString. Each
 * nullable number and the nested progress object is preceded by an int flag, 1 when present and 0
 * when null, which createFromParcel checks before reading the value.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class BoxCoinChangeMessage(
    var batchKey: String?,
    var roomId: Long?,
    var currCoin: Int?,
    var progress: BoxSegmentProgress?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BoxCoinChangeMessage> = Creator()
    }

    class Creator : Parcelable.Creator<BoxCoinChangeMessage> {
        override fun createFromParcel(parcel: Parcel): BoxCoinChangeMessage {
            return BoxCoinChangeMessage(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else BoxSegmentProgress.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BoxCoinChangeMessage?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(batchKey)
        roomId?.let {
            dest.writeInt(1) // flag for notnull
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        currCoin?.let {
            dest.writeInt(1) // flag for notnull
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        progress?.let {
            dest.writeInt(1) // flag for notnull
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }
}
