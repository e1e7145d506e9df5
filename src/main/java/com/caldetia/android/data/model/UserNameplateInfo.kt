/*
 * Carries an optional list of Nameplate objects through a Parcel. The writer emits a presence
 * flag, then the count, then each Nameplate in order, and the reader consumes the same sequence.
 * This keeps a null list (flag 0) distinct from an empty one (flag 1, count 0).
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class UserNameplateInfo(
    var nameplates: List<Nameplate>?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied to a local because the var property cannot be smart cast after the null check.
        val nameplates = this.nameplates
        if (nameplates == null) {
            parcel.writeInt(0)
        } else {
            val nameplatesList = nameplates.iterator()
            parcel.writeInt(1)
            parcel.writeInt(nameplates.size)
            while (nameplatesList.hasNext()) {
                nameplatesList.next().writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<UserNameplateInfo> {
        /**
         * The count is read once, when the range is built and before any Nameplate is read; flag 1
         * with count 2 gives two createFromParcel calls.
         */
        override fun createFromParcel(parcel: Parcel): UserNameplateInfo = UserNameplateInfo(
            nameplates = if (parcel.readInt() == 0) {
                null
            } else {
                (0 until parcel.readInt()).map { Nameplate.CREATOR.createFromParcel(parcel) }
            }
        )

        override fun newArray(size: Int): Array<UserNameplateInfo?> = arrayOfNulls(size)
    }
}
