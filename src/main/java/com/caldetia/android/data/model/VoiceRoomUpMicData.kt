/*
 * Carries a queue key, a mic index, a nested VoiceRoomInfo and a room id through a Parcel.
 * writeToParcel puts a presence flag before each nullable field after micQueueKey, and
 * createFromParcel reads that flag first to decide whether a value follows.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class VoiceRoomUpMicData(
    var micQueueKey: String? = null,
    var micIndexSrc:Int? = -1,
    @Json(name = "place")
    var place: VoiceRoomInfo?,

    var roomId: Long?

) : Parcelable {


    override fun describeContents() = 0

    /**
     * A null field writes only a 0 flag; otherwise it writes 1 and then the value, so roomId 42
     * writes 1 and then 42L. place writes its own fields through VoiceRoomInfo.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(micQueueKey)
        if (micIndexSrc == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(micIndexSrc!!)
        }
        if (place == null) {
            writeInt(0)
        } else {
            writeInt(1)
            place!!.writeToParcel(this, flags)
        }
        if (roomId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(roomId!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<VoiceRoomUpMicData> {
        /**
         * A micIndexSrc written as null comes back as null, not as the constructor default of -1.
         */
        override fun createFromParcel(parcel: Parcel) = VoiceRoomUpMicData(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else VoiceRoomInfo.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readLong()
        )

        override fun newArray(size: Int) = arrayOfNulls<VoiceRoomUpMicData>(size)

    }
}
