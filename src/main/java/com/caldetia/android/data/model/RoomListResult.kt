/*
 * Carries one page of voice room items with success and end-of-list flags, a next string and a
 * refresh flag, and flattens it to a Parcel. Items are written inline through their own
 * writeToParcel and rebuilt through VoiceRoomItem.CREATOR, so both classes share one Parcel
 * stream.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class RoomListResult (
    var succeed: Boolean,
    var noMore: Boolean,
    var voiceRoomList: MutableList<VoiceRoomItem>?,
    var next: String? = null,
    var isRefresh: Boolean? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans become 1 or 0 ints; reading treats any nonzero value as true.
        parcel.writeInt(if (succeed) 1 else 0)
        parcel.writeInt(if (noMore) 1 else 0)
        val voiceRoomList = this.voiceRoomList
        // The layout is a presence flag, then the count, then each item; an empty list writes 1
        // and 0, which reads back as an empty list rather than null.
        if (voiceRoomList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(voiceRoomList.size)
            voiceRoomList.forEach{
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(next)
        val isRefresh = this.isRefresh
        if (isRefresh == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A nullable Boolean uses two ints: a presence flag, then 1 or 0.
            parcel.writeInt(if (isRefresh) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<RoomListResult> {
        override fun createFromParcel(parcel: Parcel): RoomListResult {
            val succeed = parcel.readInt() != 0
            val noMore = parcel.readInt() != 0
            val voiceRoomList: ArrayList<VoiceRoomItem>?
            if (parcel.readInt() == 0) {
                voiceRoomList = null
            } else {
                val size = parcel.readInt()
                voiceRoomList = ArrayList(size)
                for (i in 0 until size) {
                    voiceRoomList.add(VoiceRoomItem.CREATOR.createFromParcel(parcel))
                }
            }
            val next = parcel.readString()
            val isRefresh = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            return RoomListResult(succeed, noMore, voiceRoomList, next, isRefresh)
        }
        override fun newArray(size: Int): Array<RoomListResult?> = arrayOfNulls(size)
    }

}
