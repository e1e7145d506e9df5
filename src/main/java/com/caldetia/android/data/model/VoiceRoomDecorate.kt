/*
 * Carries a voice-room decoration across Android Parcels: writeToParcel emits fields in a fixed
 * order and the private Parcel constructor, reached through CREATOR, reads them back in that same
 * order. Nullable non-string fields get a leading 0/1 presence flag.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class VoiceRoomDecorate(
    var data: VoiceRoomDecorateData?,
    var dressId: String?,
    var dressType: String?,
    var priority: Int?
) : Parcelable {
    /**
     * Read order must mirror writeToParcel exactly; a flag of 0 skips the value, so a null data or
     * priority takes up only one int.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else VoiceRoomDecorateData.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Nested fields go inline with no size header, so the reader passes the same parcel on
            // to the nested CREATOR.
            data!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(dressId)
        parcel.writeString(dressType)
        if (priority == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(priority!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoiceRoomDecorate> {
        override fun createFromParcel(parcel: Parcel): VoiceRoomDecorate {
            return VoiceRoomDecorate(parcel)
        }

        override fun newArray(size: Int): Array<VoiceRoomDecorate?> {
            return arrayOfNulls(size)
        }
    }
}
