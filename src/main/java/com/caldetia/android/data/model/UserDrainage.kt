/*
 * Carries a user's profile and room details between Android components by flattening them into a
 * Parcel. writeToParcel writes the fields in declaration order, and the Parcel constructor reads
 * them back in exactly that order. Adding, removing or reordering a field must therefore change
 * both together, or every later field is misread. CREATOR is the entry point the framework calls
 * to rebuild an instance.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class UserDrainage(
    var nick: String?,
    var gender: Int?,
    var avatarUrl: String?,
    var firstGift: Boolean?,
    var userNo: String?,
    var completeOrderCount: Int?,
    var setMills: Int?,
    var playerId: Long?,
    var roomId: Long?,
    var relation: String?
) : Parcelable {
    /**
     * Each flag is read before its value. A 0 flag yields null and consumes nothing more, so a
     * null gender takes one int while gender 2 takes the ints 1 then 2.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()
    ) {
    }

    // Nullable numbers and booleans are written as a presence flag (0 or 1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nick)
        val gender = this.gender
        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gender)
        }
        parcel.writeString(avatarUrl)
        val firstGift = this.firstGift
        if (firstGift == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans are stored as ints: false becomes 1 then 0, which the constructor reads
            // back as 0 != 0, that is false.
            parcel.writeInt(if (firstGift) 1 else 0)
        }
        parcel.writeString(userNo)
        val completeOrderCount = this.completeOrderCount
        if (completeOrderCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(completeOrderCount)
        }
        val setMills = this.setMills
        if (setMills == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(setMills)
        }
        val playerId = this.playerId
        if (playerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // playerId and roomId are Longs, so their values use writeLong and must be read with
            // readLong, not readInt.
            parcel.writeLong(playerId)
        }
        val roomId = this.roomId
        if (roomId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(roomId)
        }
        parcel.writeString(relation)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserDrainage> {
            override fun createFromParcel(parcel: Parcel): UserDrainage {
                return UserDrainage(parcel)
            }

            override fun newArray(size: Int): Array<UserDrainage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
