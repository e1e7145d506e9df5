/*
 * Holds a chance value and a nullable enable flag and price, and carries them through a Parcel.
 * The chance double goes first with no flag; enable and price each follow a presence int, and
 * createFromParcel reads them back in that same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.datastore.preferences.protobuf.b_2
import parcel.ParcelDoubleWriter

class KolFastPlayInfo(
    val chance: Double,
    val enable: Boolean?,
    val price: Double?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(chance)
        // The reader takes a flag int and, when it is non-zero, a second int that becomes the
        // boolean, so this write must produce that layout.
        if (enable == null) parcel.writeInt(0) else b_2.writeIntAndBoolean(parcel, 1, enable)
        // A null price writes only 0; otherwise the reader expects a non-zero flag followed by a
        // double.
        if (price == null) parcel.writeInt(0) else {
            ParcelDoubleWriter.writeIntAndDouble(parcel, 1, price)
        }
    }

    companion object CREATOR : Parcelable.Creator<KolFastPlayInfo> {
        /**
         * For each nullable field, flag 0 gives null without reading further.
         */
        override fun createFromParcel(parcel: Parcel): KolFastPlayInfo {
            return KolFastPlayInfo(
                parcel.readDouble(),
                (if (parcel.readInt() == 0) null else parcel.readInt()!=0),
                (if (parcel.readInt() == 0) null else parcel.readDouble())
            )
        }

        override fun newArray(size: Int): Array<KolFastPlayInfo?> {
            return arrayOfNulls(size)
        }
    }
}
