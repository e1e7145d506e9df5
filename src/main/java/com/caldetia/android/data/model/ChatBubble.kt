/*
 * Describes a chat bubble by area, user id and optional received and sent styles. It is made
 * Parcelable by writing each style's own parcel form behind a presence flag.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class ChatBubble(
    val area: String?,
    val recvStyle: RecvStyle?,
    val sendStyle: SendStyle?,
    val userId: String?
) : Parcelable {
    /**
     * Kotlin evaluates these arguments left to right, so the reads run in write order: area, the
     * recv flag and style, the send flag and style, then userId.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        recvStyle = parcel.readInt().let { if (it != 0) RecvStyle.CREATOR.createFromParcel(parcel) else null },
        sendStyle = parcel.readInt().let { if (it != 0) SendStyle.CREATOR.createFromParcel(parcel) else null },
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(area)
        // Writing 0 when there is no style lets the reader skip the nested read. A present style
        // writes 1 and then its own fields.
        if (recvStyle == null) parcel.writeInt(0) else parcel.writeInt(1).also { recvStyle.writeToParcel(parcel, flags) }
        if (sendStyle == null) parcel.writeInt(0) else parcel.writeInt(1).also { sendStyle.writeToParcel(parcel, flags) }
        parcel.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatBubble> {
        override fun createFromParcel(parcel: Parcel): ChatBubble {
            return ChatBubble(parcel)
        }

        override fun newArray(size: Int): Array<ChatBubble?> {
            return arrayOfNulls(size)
        }
    }
}
