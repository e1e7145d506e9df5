/*
 * Holds one noble card's display fields and flattens them into an Android Parcel, so the object
 * can travel inside a Bundle or an Intent. The secondary constructor must read the fields in the
 * same order that writeToParcel writes them. The framework rebuilds instances through CREATOR.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class PackageNobleCards(
    val invalidTimeShow: String?,
    val cardCount: Int?,
    val cardName: String?,
    val cardPic: String?
) :Parcelable {
    /**
     * The count is read as a flag int first, and the value is read only when the flag is non-zero,
     * so a null count takes 4 bytes and a present count takes 8.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(invalidTimeShow)
        // presence flag, followed by the value when present
        if (cardCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cardCount)
        }
        parcel.writeString(cardName)
        parcel.writeString(cardPic)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR puts a static CREATOR field on the class, which is what
     * Parcelable unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<PackageNobleCards> {
        override fun createFromParcel(parcel: Parcel): PackageNobleCards {
            return PackageNobleCards(parcel)
        }

        override fun newArray(size: Int): Array<PackageNobleCards?> {
            return arrayOfNulls(size)
        }
    }

}
