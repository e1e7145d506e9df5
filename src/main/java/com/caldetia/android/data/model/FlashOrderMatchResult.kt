/*
 * Carries the outcome of a flash-order match (match info, ids, block and end times, reason, type
 * and toast text, and a success flag) as an Android Parcelable. writeToParcel and
 * Creator.createFromParcel keep one shared field order. Non-string nullables use a presence flag,
 * strings rely on writeString's own null handling, and the non-null isSuccess is a bare 0/1 int.
 * The nested FlashOrderMatchInfoResult is read through the creator that kotlinx.parcelize's
 * parcelableCreator looks up for that type.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class FlashOrderMatchResult(
    val matchInfo: FlashOrderMatchInfoResult?,
    val matchId: Long?,
    val blockTime: Long?,
    val endTime: Long?,
    var reason: String?,
    val type: String?,
    val userId: Long?,
    val toast: String?,
    var isSuccess: Boolean = true
) : Parcelable {
    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is written as a 0/1 presence flag followed by the value
    override fun writeToParcel(out: Parcel, flags: Int) {
        // These fields are vals, so the null check smart-casts them directly without a local copy.
        if (matchInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            matchInfo.writeToParcel(out, flags)
        }
        if (matchId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(matchId)
        }
        if (blockTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(blockTime)
        }
        if (endTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(endTime)
        }
        // reason is mutable, but it is read only once here, and writeString accepts null.
        out.writeString(reason)
        out.writeString(type)
        if (userId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(userId)
        }
        out.writeString(toast)
        // isSuccess cannot be null, so it gets no presence flag: true writes a single 1, false a
        // single 0.
        out.writeInt(if (isSuccess) 1 else 0)
    }

    class Creator : Parcelable.Creator<FlashOrderMatchResult> {
        override fun createFromParcel(parcel: Parcel): FlashOrderMatchResult {
            return FlashOrderMatchResult(
                if (parcel.readInt() == 0) null else parcelableCreator<FlashOrderMatchInfoResult>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FlashOrderMatchResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlashOrderMatchResult> = Creator()
    }
}
