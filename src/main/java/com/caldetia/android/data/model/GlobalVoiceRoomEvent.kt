/*
 * Wraps an optional GlobalVoiceRoomTimes so it can be parcelled, writing a 0/1 presence int before
 * handing the nested object's fields to its own writeToParcel.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class GlobalVoiceRoomEvent(
    val global: GlobalVoiceRoomTimes?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GlobalVoiceRoomEvent> = Creator()
    }

    class Creator : Parcelable.Creator<GlobalVoiceRoomEvent> {
        override fun createFromParcel(parcel: Parcel): GlobalVoiceRoomEvent {
            return GlobalVoiceRoomEvent(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The nested fields are written inline with no class marker, so reading calls
                    // GlobalVoiceRoomTimes.CREATOR directly at this exact position.
                    GlobalVoiceRoomTimes.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<GlobalVoiceRoomEvent?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (global == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            global.writeToParcel(parcel, flags)
        }
    }
}
