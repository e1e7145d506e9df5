/*
 * Pairs an optional VoiceRoomInfo with an isUpMic flag and parcels them with the room first,
 * preceded by a presence flag.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class SeatIndexChangeEvent(
    var place: VoiceRoomInfo?,
    var isUpMic: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val place = this.place
        if (place == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            place.writeToParcel(parcel, flags)
        }
        // This is written after the room's own fields, so the reader must finish VoiceRoomInfo
        // before reading this 1 or 0.
        parcel.writeInt(if (isUpMic) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SeatIndexChangeEvent> {
        override fun createFromParcel(parcel: Parcel): SeatIndexChangeEvent {
            return SeatIndexChangeEvent(
                if (parcel.readInt() == 0) null else VoiceRoomInfo.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SeatIndexChangeEvent?> {
            return arrayOfNulls(size)
        }
    }
}
