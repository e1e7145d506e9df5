/*
 * Describes one gift in a send request: count, id, shelf type, mic index and receiver, all as
 * strings. The five fields are written and read as plain strings in declaration order with no
 * presence flags. This lets SendSpecifyGiftBody read list elements one after another.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class SendSpecifyGiftData(
    var giftCount: String?,
    var giftId: String? = "",
    var giftShelfType: String? = "send_gift_guide", //send_gift_guide
    var micIndex: String?,
    var receiverId: String?,
) : Parcelable {
    /**
     * Null strings survive the round trip, so defaults such as giftShelfType are not reapplied
     * when a null was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(giftCount)
        parcel.writeString(giftId)
        parcel.writeString(giftShelfType)
        parcel.writeString(micIndex)
        parcel.writeString(receiverId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SendSpecifyGiftData> {
            override fun createFromParcel(parcel: Parcel): SendSpecifyGiftData {
                return SendSpecifyGiftData(parcel)
            }

            override fun newArray(size: Int): Array<SendSpecifyGiftData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
