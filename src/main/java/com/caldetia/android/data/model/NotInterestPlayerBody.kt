/*
 * Carries a player id, a source and an optional reason description as a parcelable body.
 * reasonDesc defaults to null and is mutable, so it can be set after construction.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class NotInterestPlayerBody(
    val playerId: Long?,
    val source: String?,
    var reasonDesc: String? = null,
): Parcelable {
    /**
     * The order is id flag, id, source, reasonDesc. A 0 flag leaves playerId null and reads the
     * source string next.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // Nullable id is written as a presence flag followed by the value
        if (playerId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(playerId)
        }
        writeString(source)
        writeString(reasonDesc)
    }

    companion object CREATOR : Parcelable.Creator<NotInterestPlayerBody> {
        override fun createFromParcel(parcel: Parcel): NotInterestPlayerBody {
            return NotInterestPlayerBody(parcel)
        }

        override fun newArray(size: Int): Array<NotInterestPlayerBody?> {
            return arrayOfNulls(size)
        }
    }
}
