/*
 * Carries the data for a gift headline: icon, page URL, sender and receiver info with their ids,
 * and a gift count, as a Parcelable. Each nullable field is preceded in the parcel by an int flag,
 * where 0 means null. The creator reads the seven fields in the same order writeToParcel writes
 * them. Any change to one side must be mirrored on the other.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable

import androidx.datastore.preferences.protobuf.c_2

import com.caldetia.android.ui.follow.FollowUtils

data class GiftHeadlineData(
    val giftIcon: String?,
    val pageUrl: String?,
    val receiver: GiftHeadlineUserInfo?,
    val receiverId: Long?,
    val sender: GiftHeadlineUserInfo?,
    val senderId: Long?,
    val giftCount: Int?,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GiftHeadlineData> {
        override fun createFromParcel(parcel: Parcel): GiftHeadlineData {
            return GiftHeadlineData(
                parcel.readString(),
                parcel.readString(),
                parcel.run {
                    // The nested user info is decoded in place from the same parcel, so its bytes
                    // must sit directly after the flag.
                    if (readInt() == 0) null else GiftHeadlineUserInfo.CREATOR.createFromParcel(
                        this
                    )
                },
                parcel.run { if (readInt() == 0) null else readLong() },
                parcel.run {
                    if (readInt() == 0) null else GiftHeadlineUserInfo.CREATOR.createFromParcel(
                        this
                    )
                },
                parcel.run { if (readInt() == 0) null else readLong() },
                parcel.run { if (readInt() == 0) null else readInt() },
            )
        }

        override fun newArray(size: Int): Array<GiftHeadlineData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order is giftIcon, pageUrl, receiver, receiverId, sender, senderId, giftCount, the
        // same order the creator reads.
        parcel.apply {
            writeString(giftIcon)
            writeString(pageUrl)
            receiver.let {
                // A null receiver costs one int. Otherwise the flag 1 is followed by the
                // receiver's own parcel data.
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
            }
            // A null id writes only 0. A present id goes through FollowUtils, and the reader then
            // expects a flag and a long.
            receiverId.let {
                if (it == null) writeInt(0) else {
                    FollowUtils.writeIntAndLong(this, 1, it)
                }
            }
            sender.let {
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
            }
            senderId.let {
                if (it == null) writeInt(0) else {
                    FollowUtils.writeIntAndLong(this, 1, it)
                }
            }
            // The count is the last value. The reader expects a nonzero flag and then an int, for
            // example 1 then 3 for three gifts.
            giftCount.let {
                if (it == null) writeInt(0) else {
                    c_2.writeIntAndInt(this, 1, it)
                }
            }
        }
    }
}
