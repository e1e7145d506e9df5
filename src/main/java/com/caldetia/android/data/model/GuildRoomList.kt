/*
 * Carries a possibly null list of possibly null GuildRoomInfo entries across a Parcel. The layout
 * is a list flag, a count, then for each slot an element flag. When that flag is set, a
 * GuildRoomInfo record follows, written by that class itself.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class GuildRoomList(
     val roomList:List<GuildRoomInfo?>?
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    // Every element carries its own presence flag, since entries may be null
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (roomList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, [roomA, null] writes 1, 2, then 1 plus roomA's fields, then 0. The
            // reader rebuilds a two-slot list with null in the second slot, so positions are kept.
            dest.writeInt(roomList.size)
            for (info in roomList) {
                if (info == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    info.writeToParcel(dest, flags)
                }
            }
        }
    }

    class Creator : Parcelable.Creator<GuildRoomList> {
        override fun createFromParcel(parcel: Parcel): GuildRoomList {
            return GuildRoomList(
                if (parcel.readInt() != 0){
                    val len = parcel.readInt()
                    // Capacity comes from the stored count, and the loop reads exactly that many
                    // slots.
                    val list = ArrayList<GuildRoomInfo?>(len)
                    for (i  in 0 until len){
                        list.add(if (parcel.readInt() == 0) null else GuildRoomInfo.CREATOR.createFromParcel(parcel))
                    }
                    list

                }else{null}
            )
        }

        override fun newArray(size: Int): Array<GuildRoomList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GuildRoomList> = Creator()
    }
}
