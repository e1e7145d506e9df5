/*
 * Describes a gift-sending request: an all-mic switch, a combo id, host and room ids, and a list
 * of gifts. writeToParcel and the parcel constructor share one layout in which every nullable
 * field except comboId is preceded by an int flag, with 0 meaning null. The gift list follows its
 * flag with a count and then each element in SendSpecifyGiftData's own format. Any change to field
 * order must be made on both sides together.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.appcompat.widget.d1
import androidx.datastore.preferences.protobuf.b_2

import com.caldetia.android.ui.follow.FollowUtils

import java.util.ArrayList

data class SendSpecifyGiftBody(
    var allMic: Boolean? = false,
    var comboId: String? = "",
    var hostId: Long? = 0L,
    var roomId: Long? = 0L,
    var gifts: List<SendSpecifyGiftData>? // 多个礼物
) : Parcelable {

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // item count, then each gift written by its own writeToParcel
            val size = parcel.readInt()
            val list = ArrayList<SendSpecifyGiftData>(size)
            repeat(size) { list.add(SendSpecifyGiftData.CREATOR.createFromParcel(parcel)) }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val allMic = allMic
        if (allMic == null) {
            parcel.writeInt(0)
        } else {
            b_2.writeIntAndBoolean(parcel, 1, allMic)
        }
        parcel.writeString(comboId)
        val hostId = hostId
        if (hostId == null) {
            parcel.writeInt(0)
        } else {
            FollowUtils.writeIntAndLong(parcel, 1, hostId)
        }
        val roomId = roomId
        if (roomId == null) {
            parcel.writeInt(0)
        } else {
            FollowUtils.writeIntAndLong(parcel, 1, roomId)
        }
        val gifts = gifts
        if (gifts == null) {
            parcel.writeInt(0)
        } else {
            // The constructor expects a flag of 1 and then the list size before the elements, so
            // the elements written by this loop must come right after that header.
            val iterator = d1.d(parcel, 1, gifts)
            while (iterator.hasNext()) {
                (iterator.next() as SendSpecifyGiftData).writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SendSpecifyGiftBody> {
            override fun createFromParcel(parcel: Parcel): SendSpecifyGiftBody {
                return SendSpecifyGiftBody(parcel)
            }

            override fun newArray(size: Int): Array<SendSpecifyGiftBody?> {
                return arrayOfNulls(size)
            }
        }
    }
}
