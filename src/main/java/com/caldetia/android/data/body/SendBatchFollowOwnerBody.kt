/*
 * Parcels a nullable room id plus a non-null list of target ids. The room id is guarded by a 0/1
 * int marker. The list has no marker: its size is written directly, followed by one long per id,
 * and the two are read back in the same order.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable

data class SendBatchFollowOwnerBody(
    val roomId: Long?,
    val targetIds: List<Long>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendBatchFollowOwnerBody> = Creator()
    }

    class Creator : Parcelable.Creator<SendBatchFollowOwnerBody> {
        override fun createFromParcel(source: Parcel): SendBatchFollowOwnerBody {
            val roomId = if (source.readInt() == 0) null else source.readLong()
            // An empty targetIds writes only size 0 and reads back as an empty ArrayList.
            val size = source.readInt()
            val targetIds = ArrayList<Long>(size)
            for (i in 0 until size) {
                targetIds.add(source.readLong())
            }
            return SendBatchFollowOwnerBody(roomId, targetIds)
        }

        override fun newArray(size: Int) = arrayOfNulls<SendBatchFollowOwnerBody>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (roomId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(roomId)
        }
        dest.writeInt(targetIds.size)
        for (i in targetIds) {
            dest.writeLong(i)
        }
    }


}
