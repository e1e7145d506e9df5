/*
 * Parcels an optional grab player count and an optional nested match record, each behind an int
 * presence flag of 0 or 1. The record's bytes are written and read inline through
 * FlashOrderSearchMatchInfo's own writeToParcel and CREATOR, so they sit right after its flag and
 * both sides must keep this order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class FlashOrderSearchMatchState(
    val grabPlayerCount: Int?,
    val matchInfo: FlashOrderSearchMatchInfo?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FlashOrderSearchMatchState> {
        override fun createFromParcel(parcel: Parcel): FlashOrderSearchMatchState {
            return FlashOrderSearchMatchState(
                grabPlayerCount = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                matchInfo = parcel.readInt().takeIf { it != 0 }?.let { FlashOrderSearchMatchInfo.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<FlashOrderSearchMatchState?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    // Nullable values are written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (grabPlayerCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(grabPlayerCount)
        }

        if (matchInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            matchInfo.writeToParcel(out, flags)
        }
    }
}
