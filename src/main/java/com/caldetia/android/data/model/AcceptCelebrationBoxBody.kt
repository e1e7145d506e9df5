/*
 * Holds five nullable fields and copies them to and from an Android Parcel. writeToParcel and the
 * private parcel constructor must keep the same field order, and CREATOR rebuilds instances from a
 * Parcel through that constructor.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class AcceptCelebrationBoxBody(
    var openBoxId: String?,
    var batchKey: String?,
    var boxId: String?,
    var roomId: Long?,
    var stage: Int?,
): Parcelable {
    /**
     * Reads the three strings, then the two numbers, each number preceded by a flag, in exactly
     * the order writeToParcel writes them.
     */
    private constructor(parcel: Parcel) : this(
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      if (parcel.readInt() == 0) null else parcel.readLong(),
      if (parcel.readInt() == 0) null else parcel.readInt(),
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(openBoxId)
        out.writeString(batchKey)
        out.writeString(boxId)
        // A nullable number is written as a flag followed by its value: a roomId of 7 becomes 1
        // then 7, while null becomes only 0.
        if (roomId == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(roomId!!)
        }
        if (stage == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(stage!!)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AcceptCelebrationBoxBody> {
        override fun createFromParcel(parcel: Parcel) = AcceptCelebrationBoxBody(parcel)
        override fun newArray(size: Int): Array<AcceptCelebrationBoxBody?> = arrayOfNulls(size)
    }
}
