/*
 * Pairs a combo count with its combo id and parcels them as an int followed by a string, so the
 * Creator must read them back in that same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class GiftCombo(
    val combo: Int,
    var comboId: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(combo)
        dest.writeString(comboId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GiftCombo> {
        override fun createFromParcel(dest: Parcel): GiftCombo {
            // Arguments are evaluated left to right, so readInt runs before readString and matches
            // the write order; the !! throws if the string slot holds null.
            return GiftCombo(dest.readInt(), dest.readString()!!)
        }

        override fun newArray(size: Int): Array<GiftCombo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GiftCombo> = Creator()
    }
}
