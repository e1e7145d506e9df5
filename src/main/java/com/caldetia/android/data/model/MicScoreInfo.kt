/*
 * Carries a mic index, a score and a user id, any of which may be null, and writes them into a
 * Parcel. writeToParcel and the Parcel constructor must keep the same field order and flag layout,
 * or later reads fall out of step.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class MicScoreInfo(var micIndex: Int?, var score: Int?, var userId: Long?) : Parcelable {
    // Each nullable field is stored as a presence flag followed by its value.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readLong() else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each mutable property is copied to a local val so that the smart cast to non-null holds.
        val micIndex = this.micIndex
        if (micIndex == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(micIndex) }
        val score = this.score
        if (score == null)  parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(score) }
        val userId = this.userId
        if (userId == null)  parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(userId) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MicScoreInfo> {
        override fun createFromParcel(parcel: Parcel): MicScoreInfo {
            return MicScoreInfo(parcel)
        }

        override fun newArray(size: Int): Array<MicScoreInfo?> {
            return arrayOfNulls(size)
        }
    }

}
