/*
 * Carries an optional list of VoiceRoomEntryItem values across a Parcel. writeToParcel and
 * Creator.createFromParcel must mirror each other: an int flag, then the count, then each entry in
 * the format that the item's own writer and its CREATOR use.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class VoiceRoomOpen(
    val dataList: List<VoiceRoomEntryItem>?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag, then size, then each entry written in place
        val dataList = dataList
        // Null and empty stay distinct: a null list writes only 0, while an empty list writes 1
        // then 0 and reads back as an empty list rather than null.
        if (dataList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dataList.size)
            for (item in dataList) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VoiceRoomOpen> {
        override fun createFromParcel(parcel: Parcel): VoiceRoomOpen {
            val list: ArrayList<VoiceRoomEntryItem>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                // Sizes the list to the count just read, so the adds below never have to grow it.
                list = ArrayList(size)
                var i = 0
                while (i != size) {
                    list.add(VoiceRoomEntryItem.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return VoiceRoomOpen(list)
        }

        override fun newArray(size: Int): Array<VoiceRoomOpen?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoiceRoomOpen> = Creator()
    }
}
