/*
 * Holds one room theme card's display fields and flattens them into an Android Parcel for passing
 * in a Bundle or an Intent. The secondary constructor mirrors writeToParcel field by field, so
 * reordering either side shifts every later read. The framework rebuilds instances through
 * CREATOR.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class PackageRoomThemeCard(
    val invalidTimeShow: String?,
    val equipCount: Int?,
    val equipName: String?,
    val equipIcon: String?
) :Parcelable {
    /**
     * The equip count comes back as a flag and then, only when the flag is non-zero, the int
     * value. A null count therefore takes one int and a present count takes two.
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
        if (equipCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(equipCount)
        }
        parcel.writeString(equipName)
        parcel.writeString(equipIcon)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion's name CREATOR becomes the static field that Parcelable unmarshalling looks
     * for.
     */
    companion object CREATOR : Parcelable.Creator<PackageRoomThemeCard> {
        override fun createFromParcel(parcel: Parcel): PackageRoomThemeCard {
            return PackageRoomThemeCard(parcel)
        }

        override fun newArray(size: Int): Array<PackageRoomThemeCard?> {
            return arrayOfNulls(size)
        }
    }
}
