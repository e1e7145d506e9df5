/*
 * Holds push and pull URL strings, ids and an optional list of LiveTranscodeLevel entries, and
 * moves them through an Android Parcel. writeToParcel writes the nine fields in declaration order.
 * createFromParcel reads them in that same order into locals and then calls the constructor, so
 * adding, removing or reordering a field means changing both places. The long ids and the list use
 * an int presence flag, while the strings rely on writeString's own null handling.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * This is a plain class, not a data class, so equals and hashCode compare identity rather than
 * field values.
 */
class StreamUrlData(
    var anchorId: Long?,
    var entryPoint: String?,
    var pullUrl: String?,
    var pushUrl: String?,
    var roomId: Long?,
    var stream: String?,
    var pushUrlPart1: String?,
    var pushUrlPart2: String?,
    var transcodeLevels: List<LiveTranscodeLevel>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val anchorIdVal = this.anchorId
        if (anchorIdVal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(anchorIdVal)
        }
        parcel.writeString(entryPoint)
        parcel.writeString(pullUrl)
        parcel.writeString(pushUrl)
        val roomIdVal = this.roomId
        if (roomIdVal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(roomIdVal)
        }
        parcel.writeString(stream)
        parcel.writeString(pushUrlPart1)
        parcel.writeString(pushUrlPart2)
        val levels = this.transcodeLevels
        if (levels == null) {
            parcel.writeInt(0)
        } else {
            // presence flag, then the size, then each item
            parcel.writeInt(1)
            parcel.writeInt(levels.size)
            // Each level writes itself inline with writeToParcel instead of through
            // writeParcelable. No class name is stored, so the reader must call
            // LiveTranscodeLevel.CREATOR directly.
            levels.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StreamUrlData> {
        override fun createFromParcel(parcel: Parcel): StreamUrlData {
            val anchorId = if (parcel.readInt() == 0) null else parcel.readLong()
            val entryPoint = parcel.readString()
            val pullUrl = parcel.readString()
            val pushUrl = parcel.readString()
            val roomId = if (parcel.readInt() == 0) null else parcel.readLong()
            val stream = parcel.readString()
            val pushUrlPart1 = parcel.readString()
            val pushUrlPart2 = parcel.readString()
            var levels: ArrayList<LiveTranscodeLevel>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                levels = ArrayList(size)
                var i = 0
                // The loop reads exactly size items. A size of 0 gives an empty list, which stays
                // distinct from the null list marked by the flag 0.
                while (i != size) {
                    levels.add(LiveTranscodeLevel.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return StreamUrlData(
                anchorId,
                entryPoint,
                pullUrl,
                pushUrl,
                roomId,
                stream,
                pushUrlPart1,
                pushUrlPart2,
                levels
            )
        }

        override fun newArray(size: Int): Array<StreamUrlData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StreamUrlData> = Creator()
    }
}
