/*
 * Holds a page of statement rows plus a next string. It parcels the rows inline by calling each
 * row's own writeToParcel and reading them back with its CREATOR.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class NobleCoinStatements(val rows: List<NobleCoinStatement>?, val next: String?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The layout is a presence marker, then the count, then each row's fields. An empty list
        // writes 1 and 0, so it comes back empty, not null.
        rows?.also {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(out, flags) }
        } ?: kotlin.run { out.writeInt(0) }
        out.writeString(next)
    }

    companion object CREATOR : Parcelable.Creator<NobleCoinStatements> {
        override fun createFromParcel(parcel: Parcel): NobleCoinStatements {
            return NobleCoinStatements(
                if (parcel.readInt() == 0) null else {
                    // MutableList calls the initializer once per index in order, so each call
                    // reads exactly one row's fields from the parcel in sequence.
                    MutableList(parcel.readInt()) {
                        NobleCoinStatement.CREATOR.createFromParcel(parcel)
                    }
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NobleCoinStatements?> {
            return arrayOfNulls(size)
        }
    }
}
