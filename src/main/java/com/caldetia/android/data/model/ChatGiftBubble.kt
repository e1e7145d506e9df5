/*
 * Wraps a gift bubble with its sender id, receiver id and private-chat flag so they can pass
 * through a Parcel, with the nested bubble written first.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.ui.gift.view.GiftBubble

data class ChatGiftBubble(
    var giftBubble: GiftBubble,
    var senderUserId: Long,
    var receiverId: Long,
    var isPriveatChat: Boolean
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        giftBubble.writeToParcel(parcel, flags)
        parcel.writeLong(senderUserId)
        parcel.writeLong(receiverId)
        parcel.writeInt(if (isPriveatChat) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatGiftBubble> {
        override fun createFromParcel(parcel: Parcel): ChatGiftBubble {
            // Arguments are evaluated in order, so the bubble is read before the two longs and the
            // int, and isPriveatChat is true for any nonzero int.
            return ChatGiftBubble(
                GiftBubble.CREATOR.createFromParcel(parcel), parcel.readLong(), parcel.readLong(), parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ChatGiftBubble?> {
            return arrayOfNulls(size)
        }
    }
}
