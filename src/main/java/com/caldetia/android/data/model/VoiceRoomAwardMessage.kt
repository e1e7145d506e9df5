/*
 * Moves an award notice, a list of award items plus a user, through a Parcel. The list and the
 * user each sit behind an int flag of 1 or 0. The list also carries its count, and each item is
 * written and read by VoiceRoomAwardItem's own parcel code.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class VoiceRoomAwardMessage(
        val awardList: List<VoiceRoomAwardItem>?,
        val user: VoiceRoomAwardUser?
) : Parcelable {
    constructor(source: Parcel) : this(
            source.readInt().takeIf { it != 0 }?.run {
                val count = source.readInt()
                // An empty list goes out as flag 1, count 0 and comes back empty, not null; two
                // items read as 1, 2, then six strings.
                ArrayList<VoiceRoomAwardItem>(count).apply {
                    repeat(count) { add(VoiceRoomAwardItem.CREATOR.createFromParcel(source)) }
                }
            },
            source.readInt().takeIf { it != 0 }?.run { VoiceRoomAwardUser.CREATOR.createFromParcel(source) }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // presence flag, then the item count, then each item
        awardList?.run {
            writeInt(1)
            writeInt(size)
            forEach { it.writeToParcel(dest, flags) }
        } ?: writeInt(0)
        user?.run {
            writeInt(1)
            writeToParcel(dest, flags)
        } ?: writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoiceRoomAwardMessage> = object : Parcelable.Creator<VoiceRoomAwardMessage> {
            override fun createFromParcel(source: Parcel): VoiceRoomAwardMessage = VoiceRoomAwardMessage(source)
            override fun newArray(size: Int): Array<VoiceRoomAwardMessage?> = arrayOfNulls(size)
        }
    }
}
