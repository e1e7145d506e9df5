/*
 * Moves a gift message's count, tip, target uid, coin value and optional Gift across Android
 * Parcels by writing and reading the fields in one fixed order. Nullable uid and gift are each
 * preceded by an int flag, 1 when present and 0 when null, and the reader checks that flag before
 * reading the value.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class GiftMessage(
    var count: Int = 0,
    var tip: String = "",
    var targetUid: Long? = 0L,
    var valueCoin: String? = "",
    @Json(name = "gift") val gift: Gift?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeString(tip)
        targetUid?.also {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(valueCoin)
        gift?.let {
            parcel.writeInt(1)
            // The gift is written inline, not as a Parcelable reference, so it must be read back
            // with Gift.CREATOR directly after the flag.
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiftMessage> {
        override fun createFromParcel(parcel: Parcel): GiftMessage {
            // Arguments are read in the same order writeToParcel writes them. Tip is never null
            // when written, so the forced non-null read holds for parcels this class wrote.
            return GiftMessage(
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Gift.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<GiftMessage?> {
            return arrayOfNulls(size)
        }
    }
}
