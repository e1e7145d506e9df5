/*
 * Moves a guide message (content and userId) through an Android Parcel. writeToParcel and the
 * private Parcel constructor agree on the order: the string first, then a presence flag and the
 * userId.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class VoiceRoomGuideMessage(
    val content: String? = null,
    val userId: Long? = null

) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        // A lone 0 stands for null. A 1 is followed by the Long, which matches the constructor's
        // check.
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)//Long类型
            parcel.writeLong(userId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoiceRoomGuideMessage> {
        override fun createFromParcel(parcel: Parcel): VoiceRoomGuideMessage {
            return VoiceRoomGuideMessage(parcel)
        }

        override fun newArray(size: Int): Array<VoiceRoomGuideMessage?> {
            return arrayOfNulls(size)
        }
    }


}
