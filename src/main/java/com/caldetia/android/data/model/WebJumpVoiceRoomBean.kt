/*
 * Bundles an optional roomId with a required enterSource string for Parcel transport. roomId goes
 * first behind a 0/1 presence int, then enterSource follows as a string.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class WebJumpVoiceRoomBean(var roomId: Long?, var enterSource : String) : Parcelable {
    /**
     * enterSource is non-null, so the !! expects writeToParcel to have written an actual string.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (roomId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(roomId!!)
        }
        parcel.writeString(enterSource)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebJumpVoiceRoomBean> {
        override fun createFromParcel(parcel: Parcel): WebJumpVoiceRoomBean {
            return WebJumpVoiceRoomBean(parcel)
        }

        override fun newArray(size: Int): Array<WebJumpVoiceRoomBean?> {
            return arrayOfNulls(size)
        }
    }
}
