/*
 * Parcels two nullable counters, times then count, each as an int presence flag followed by its
 * value when present.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.datastore.preferences.protobuf.c_2

data class VoiceRoomGiftCounts(
    val times: Int?,
    val count: Int?
    ) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            val value = times
            if (value == null) writeInt(0)
            else c_2.writeIntAndInt(parcel, 1, value)
            // count goes after times to match the second flag-and-value pair read in
            // createFromParcel.
            val _count = count
            if (_count == null) writeInt(0)
            else c_2.writeIntAndInt(parcel, 1, _count)
        }
    }

    companion object CREATOR : Parcelable.Creator<VoiceRoomGiftCounts> {
        override fun createFromParcel(parcel: Parcel): VoiceRoomGiftCounts {
            return with(parcel){
                // Each argument reads a flag and reads the next int only when that flag is
                // nonzero; with times null and count 3, the reader expects flag 0, then a nonzero
                // flag, then 3.
                VoiceRoomGiftCounts(
                    if (readInt() == 0) null else readInt(),
                    if (readInt()==0)null else readInt()
                )
            }
        }

        override fun newArray(size: Int): Array<VoiceRoomGiftCounts?> {
            return arrayOfNulls(size)
        }
    }
}
