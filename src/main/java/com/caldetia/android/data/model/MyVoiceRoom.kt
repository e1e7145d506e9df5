/*
 * Bundles a list of voice room entries with optional mic data into one Parcel. The list is written
 * as a presence marker, a size and the items, and micData then gets its own marker.
 * createFromParcel reads in exactly that order, passing each item to MyVoiceRoomItem's creator and
 * the mic block to MicData's creator.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class MyVoiceRoom(
    var datas: List<MyVoiceRoomItem>?,
    val micData: MicData?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // presence flag, size, then each item
            val list = datas
            if (list == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(list.size)
                for (item in list) {
                    item.writeToParcel(parcel, flags)
                }
            }
            if (micData == null) {
                writeInt(0)
            } else {
                writeInt(1)
                micData.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<MyVoiceRoom> {
        override fun createFromParcel(parcel: Parcel): MyVoiceRoom =
            MyVoiceRoom(
                datas = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<MyVoiceRoomItem>(size)
                    repeat(size) { list.add(MyVoiceRoomItem.CREATOR.createFromParcel(parcel)) }
                    list
                },
                micData = if (parcel.readInt() == 0) null else MicData.CREATOR.createFromParcel(
                    parcel
                )
            )

        override fun newArray(size: Int): Array<MyVoiceRoom?> =
            arrayOfNulls(size)

    }
}
