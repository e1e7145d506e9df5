/*
 * Holds one opened celebration box and its room awards as a Parcelable. The write and read sides
 * walk the six fields in constructor order. Strings are written directly, while the nullable Longs
 * and the list carry a leading 0 or 1 flag so that null survives the trip.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class OpenCelebrationBox(
        var batchKey: String?,
        var boxId: String?,
        var roomId: Long?,
        var stage: String?,
        var userId: Long?,
        var awardList: List<RoomAward>?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(batchKey)
            writeString(boxId)
            // A null roomId writes just 0, while 42 writes 1 then 42. The reader matches this by
            // reading the Long only after a nonzero flag.
            writeInt(roomId?.let { 1 } ?: 0)
            roomId?.let { writeLong(it) }
            writeString(stage)
            writeInt(userId?.let { 1 } ?: 0)
            userId?.let { writeLong(it) }
            // The award list uses the same flag, size and items layout, and each RoomAward writes
            // itself into this parcel.
            awardList?.let { list ->
                writeInt(1)
                writeInt(list.size)
                list.map {
                    it.writeToParcel(this, flags)
                }

            } ?: writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OpenCelebrationBox> {
            override fun createFromParcel(parcel: Parcel): OpenCelebrationBox {
                return OpenCelebrationBox(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.run { if (readInt() == 0) null else readLong() },
                        parcel.readString(),
                        parcel.run { if (readInt() == 0) null else readLong() },
                        parcel.run {
                            // The flag read here decides whether a size and that many RoomAward
                            // entries follow, mirroring the write side.
                            if (readInt() != 0) {
                                val size = readInt()
                                ArrayList<RoomAward>(size).apply {
                                    repeat(size) {
                                        add(RoomAward.CREATOR.createFromParcel(parcel))
                                    }
                                }
                            } else null
                        },
                )
            }

            override fun newArray(size: Int): Array<OpenCelebrationBox?> = arrayOfNulls(size)
        }
    }

}
