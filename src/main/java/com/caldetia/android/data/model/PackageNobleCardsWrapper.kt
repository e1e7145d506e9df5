/*
 * Wraps an optional noble card so it can sit in a parceled list. It writes a flag int and then
 * hands off to the card's own writeToParcel.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class PackageNobleCardsWrapper(
    val data: PackageNobleCards?,
):Parcelable {
    /**
     * A zero flag gives a wrapper with null data and reads nothing more. This keeps the next list
     * element lined up in the parcel.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else PackageNobleCards.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag, followed by the card when present
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    /**
     * Zero means the parceled form holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PackageNobleCardsWrapper> {
        override fun createFromParcel(parcel: Parcel): PackageNobleCardsWrapper {
            return PackageNobleCardsWrapper(parcel)
        }

        override fun newArray(size: Int): Array<PackageNobleCardsWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
