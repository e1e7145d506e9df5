/*
 * Wraps an optional Props with a package type string for parceling. A presence flag comes before
 * the nested Props, which is written by its own writeToParcel and restored through Props.CREATOR
 * in the private constructor.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class PropsWrapper(
        var data: Props?,
        var packageType: String?

) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null data writes only 0 and no Props body, so the reader goes straight to the package
        // type string.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data?.writeToParcel(parcel, flags)
        }

        parcel.writeString(packageType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PropsWrapper> {
        override fun createFromParcel(parcel: Parcel): PropsWrapper {
            return PropsWrapper(parcel)
        }

        override fun newArray(size: Int): Array<PropsWrapper?> {
            return arrayOfNulls(size)
        }
    }
    private constructor(parcel: Parcel) : this(
            kotlin.run {
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Props.CREATOR.createFromParcel(parcel)
                }
            },
            parcel.readString()
    )
}
