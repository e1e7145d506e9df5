/*
 * Describes a level's id, pack and Android SKU as a Parcelable written and read as three strings
 * in constructor order.
 */
package com.caldetia.android.ui.voiceRoom.helper

import android.os.Parcel
import android.os.Parcelable

data class PaketSpesialLevel(
    var id: String?,
    var pack: String,
    var androidSku: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(pack)
        out.writeString(androidSku)
    }

    companion object CREATOR : Parcelable.Creator<PaketSpesialLevel> {
        /**
         * pack is non-null, so a null in the second string slot makes the !! throw instead of
         * building an object.
         */
        override fun createFromParcel(parcel: Parcel): PaketSpesialLevel {
            return PaketSpesialLevel(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PaketSpesialLevel?> {
            return arrayOfNulls(size)
        }
    }
}
