/*
 * Holds one inWhite flag and makes it Parcelable. Here the companion object itself serves as
 * CREATOR.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class PlayerIsInWhite(
    var inWhite: Boolean
) : Parcelable {


    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean is stored as an int, 1 for true and 0 for false. createFromParcel treats any
        // non-zero value as true.
        dest.writeInt(if (this.inWhite) 1 else 0)
    }
    override fun describeContents(): Int = 0
    companion object CREATOR : Parcelable.Creator<PlayerIsInWhite> {

        override fun createFromParcel(parcel: Parcel): PlayerIsInWhite {
            val playerIsInWhite = PlayerIsInWhite(
                parcel.readInt() != 0
                )
            return playerIsInWhite
        }

        override fun newArray(size: Int): Array<PlayerIsInWhite?> = arrayOfNulls(size)
    }


}
