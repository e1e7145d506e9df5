/*
 * Parcelable result of a resolution switch: a pull URL, a room id, the chosen transcode level and
 * the list of LiveTranscodeLevel options. Fields travel in declaration order. The room id and the
 * list are each guarded by a 0/1 flag. The list is written as its size followed by each element's
 * own writeToParcel output, which createFromParcel replays through LiveTranscodeLevel.CREATOR.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class SwitchResolutionData(
    var pullUrl: String?,
    var roomId: Long?,
    var transcodeLevel: String?,
    var transcodeLevels: List<LiveTranscodeLevel>?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pullUrl)
        // Nullable values are preceded by a presence flag
        val roomId = this.roomId
        if (roomId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(roomId)
        }
        parcel.writeString(transcodeLevel)
        // A null list writes only a 0, while an empty list writes 1 and then size 0, so null and
        // empty stay distinct after a round trip.
        val transcodeLevels = this.transcodeLevels
        if (transcodeLevels == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(transcodeLevels.size)
            for (level in transcodeLevels) {
                level.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SwitchResolutionData> {
        override fun createFromParcel(parcel: Parcel): SwitchResolutionData {
            val pullUrl = parcel.readString()
            val roomId = if (parcel.readInt() == 0) null else parcel.readLong()
            val transcodeLevel = parcel.readString()
            var transcodeLevels: ArrayList<LiveTranscodeLevel>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // Presized to the written count. For example, size 3 reads three consecutive
                // LiveTranscodeLevel records, each consuming exactly what its writeToParcel wrote.
                transcodeLevels = ArrayList(size)
                repeat(size) {
                    transcodeLevels.add(LiveTranscodeLevel.CREATOR.createFromParcel(parcel))
                }
            }
            return SwitchResolutionData(
                pullUrl,
                roomId,
                transcodeLevel,
                transcodeLevels
            )
        }

        override fun newArray(size: Int): Array<SwitchResolutionData?> {
            return arrayOfNulls(size)
        }
    }
}
