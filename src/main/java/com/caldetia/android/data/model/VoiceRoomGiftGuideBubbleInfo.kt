/*
 * Parcels an optional show flag and an optional nested bubble; isShowBubble treats a missing flag
 * as false. Each field is led by an int, 0 for null, and the bubble hands its own fields to
 * RoomGiftGuideBubbleInfo.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.datastore.preferences.protobuf.b_2

data class VoiceRoomGiftGuideBubbleInfo(
    var show: Boolean?,
    var bubble: RoomGiftGuideBubbleInfo?
) : Parcelable {
    fun isShowBubble(): Boolean = show?:false
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            val value = show
            if (value == null) writeInt(0)
            else b_2.writeIntAndBoolean(parcel, 1, value)
            val value2 = bubble
            if (value2 == null) writeInt(0)
            else {
                writeInt(1)
                // The nested object writes straight into this parcel after the 1 marker, so
                // createFromParcel must read it right after that flag.
                value2.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<VoiceRoomGiftGuideBubbleInfo> {
        override fun createFromParcel(parcel: Parcel): VoiceRoomGiftGuideBubbleInfo {
            return with(parcel) {
                // The Boolean comes back from an int, where any nonzero value means true.
                VoiceRoomGiftGuideBubbleInfo(if (readInt()==0) null else readInt() != 0,
                    if (readInt()==0) null else RoomGiftGuideBubbleInfo.CREATOR.createFromParcel(parcel)
                 )
            }
        }

        override fun newArray(size: Int): Array<VoiceRoomGiftGuideBubbleInfo?> {
            return arrayOfNulls(size)
        }
    }
}
