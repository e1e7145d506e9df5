/*
 * Carries a room id and a transcode level as a Parcelable. writeToParcel writes a flag int, then a
 * long only when the room id is present, then the level string. createFromParcel reads them back
 * in exactly that order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class SwitchResolutionBody(
    var roomId: Long?,
    var transcodeLevel: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag
        val roomId = this.roomId
        if (roomId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(roomId)
        }
        parcel.writeString(transcodeLevel)
    }

    companion object CREATOR : Parcelable.Creator<SwitchResolutionBody> {
        override fun createFromParcel(parcel: Parcel): SwitchResolutionBody {
            // The flag and optional long must be read before the string. Reading the string first
            // would misalign every later read.
            return SwitchResolutionBody(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SwitchResolutionBody?> {
            return arrayOfNulls(size)
        }
    }
}
