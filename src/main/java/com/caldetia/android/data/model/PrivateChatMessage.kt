/*
 * Wraps one message text for passing through a Parcel.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class PrivateChatMessage(
    val content: String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
    }

    class Creator : Parcelable.Creator<PrivateChatMessage> {
        override fun createFromParcel(parcel: Parcel): PrivateChatMessage {
            // readString gives null when null was written, so a message parcelled with null
            // content comes back null rather than taking the empty-string default.
            return PrivateChatMessage(parcel.readString())
        }

        override fun newArray(size: Int): Array<PrivateChatMessage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrivateChatMessage> = Creator()
    }


}
