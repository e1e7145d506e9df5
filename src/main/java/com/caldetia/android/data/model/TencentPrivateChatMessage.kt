/*
 * Wraps an optional PrivateChatMessage so it can be parcelled. A 0 stands for no message, while a
 * 1 is followed by the message's own writeToParcel output.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class TencentPrivateChatMessage(
    val message: PrivateChatMessage? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The message is preceded by a presence flag
        val message = this.message
        if (message == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            message.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<TencentPrivateChatMessage> {
        override fun createFromParcel(parcel: Parcel): TencentPrivateChatMessage {
            // PrivateChatMessage.CREATOR is called only when the flag is nonzero, so it reads
            // exactly the values message.writeToParcel wrote.
            return TencentPrivateChatMessage(
                if (parcel.readInt() == 0) null else PrivateChatMessage.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TencentPrivateChatMessage?> {
            return arrayOfNulls(size)
        }
    }
}
