/*
 * Carries one hot-degree rank result for a room and user, and moves it through an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must use the same field order, and each nullable
 * number goes in behind a 0/1 presence flag.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable

data class HotDegreeRankResultMessage(
    val roomId: Long?,
    val rank: Int?,
    val userId: Long?,
    val userNick: String?,
    val msg: String?,
    var msgType: Int?,
    var type: String?
) : Parcelable {
    /**
     * True only when type equals the literal "get"; a null or other type gives false.
     */
    val isGetHotRankTop: Boolean
        get() {
            return "get" == type
        }

    /**
     * A null number writes a flag of 0 and nothing else, and a present one writes 1 and then the
     * value: rank 3 writes 1 then 3, a null rank writes only 0. Strings go straight to
     * writeString, which accepts null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (roomId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(roomId)
        }
        if (rank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rank)
        }
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(userId)
        }
        parcel.writeString(userNick)
        parcel.writeString(msg)
        if (msgType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // msgType is a var, so Kotlin cannot smart-cast it after the null check and needs !!.
            parcel.writeInt(msgType!!)
        }
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotDegreeRankResultMessage> {
        override fun createFromParcel(parcel: Parcel): HotDegreeRankResultMessage {
            // Reads in write order, and each flag decides whether the next value is read, so any
            // mismatch would shift every later field.
            return HotDegreeRankResultMessage(
                if (parcel.readInt() == 0) null else {
                    parcel.readLong()
                },
                if (parcel.readInt() == 0) null else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) null else {
                    parcel.readLong()
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    parcel.readInt()
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HotDegreeRankResultMessage?> {
            return arrayOfNulls(size)
        }
    }
}
