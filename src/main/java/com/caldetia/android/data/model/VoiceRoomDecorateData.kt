/*
 * Holds three optional decoration strings and parcels them in the order nameplate, nameplate2,
 * frame; VoiceRoomDecorate writes it inline inside its own parcel.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class VoiceRoomDecorateData(
    var nameplate: String?,
    var nameplate2: String?,
    var frame: String?
) : Parcelable {
    /**
     * Reads back in write order; writeString stores null and readString returns it as null, so no
     * presence flags are needed.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nameplate)
        parcel.writeString(nameplate2)
        parcel.writeString(frame)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoiceRoomDecorateData> {
        override fun createFromParcel(parcel: Parcel): VoiceRoomDecorateData {
            return VoiceRoomDecorateData(parcel)
        }

        override fun newArray(size: Int): Array<VoiceRoomDecorateData?> {
            return arrayOfNulls(size)
        }
    }
}
