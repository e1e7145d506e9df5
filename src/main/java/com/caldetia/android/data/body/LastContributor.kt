/*
 * Records an id and a rank, both nullable and mutable, and parcels each as a 0/1 presence flag
 * followed by the value when present.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable

data class LastContributor(var id: Long?, var rank: Int?) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // id and rank are vars, so the null check does not smart-cast them and !! is needed.
            parcel.writeLong(id!!)
        }
        if (rank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rank!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LastContributor> {
        override fun createFromParcel(parcel: Parcel): LastContributor {
            return LastContributor(
                if (parcel.readInt() == 0) null else {
                    parcel.readLong()
                },
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<LastContributor?> {
            return arrayOfNulls(size)
        }
    }
}
