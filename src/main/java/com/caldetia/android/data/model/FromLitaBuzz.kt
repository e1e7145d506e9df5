/*
 * Holds a single nullable string, kol, and parcels it as one string entry. Parcel's string methods
 * write a null value and read it back as null.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FromLitaBuzz(
    val kol: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(kol)
    }

    companion object CREATOR : Parcelable.Creator<FromLitaBuzz> {
        override fun createFromParcel(parcel: Parcel): FromLitaBuzz {
            // One read matches the single write, so the order cannot drift.
            return FromLitaBuzz(parcel.readString())
        }

        override fun newArray(size: Int): Array<FromLitaBuzz?> {
            return arrayOfNulls(size)
        }
    }
}
