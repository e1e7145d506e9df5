/*
 * Pairs a message center item with a pinned flag and an optional unread count so the entry can
 * travel as a Parcelable. writeToParcel and createFromParcel must use the same field order: the
 * item first, then pinned as an int, then a presence marker that is followed by the count only
 * when the count exists.
 */
package com.caldetia.android.ui.voiceRoom.dialog

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.model.MessageCenterItem

class RecentChat(
    val messageCenterItem: MessageCenterItem,
    var pinned: Boolean,
    var unreadCount: Int?
) : Parcelable {
    /**
     * New entries start unpinned and with no known unread count.
     */
    constructor(item: MessageCenterItem) : this(
        messageCenterItem = item,
        pinned = false,
        unreadCount = null
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        messageCenterItem.writeToParcel(out,flags)
        out.writeInt(if (pinned) 1 else 0)
        // A null count writes only the marker 0, while a count of 5 writes 1 and then 5, so a real
        // count of 0 stays distinct from null.
        if (unreadCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(unreadCount!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<RecentChat> {
        override fun createFromParcel(parcel: Parcel): RecentChat {
            return RecentChat(
                messageCenterItem = MessageCenterItem.CREATOR.createFromParcel(parcel),
                pinned = parcel.readInt() != 0,
                unreadCount = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<RecentChat?> {
            return arrayOfNulls(size)
        }
    }
}
