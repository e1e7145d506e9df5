/*
 * Holds seven nullable strings and parcels them in one fixed order. Parcel strings keep their own
 * null marker, so no presence flags are needed and a null field reads back as null.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class NpsEvaluateSwitch(
    val npsTitle: String?,
    val npsDescribe: String?,
    val minDesc: String?,
    val maxDesc: String?,
    val messageDesc: String?,
    val goodTitle: String?,
    val goodDescribe: String?
) : Parcelable {
    /**
     * Every field is a String, so reading in a different order from writeToParcel would not fail
     * but would quietly put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(npsTitle)
            writeString(npsDescribe)
            writeString(minDesc)
            writeString(maxDesc)
            writeString(messageDesc)
            writeString(goodTitle)
            writeString(goodDescribe)
        }
    }

    /**
     * Returns 0 because only strings are written and no file descriptors are carried.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NpsEvaluateSwitch> {
        override fun createFromParcel(parcel: Parcel): NpsEvaluateSwitch {
            return NpsEvaluateSwitch(parcel)
        }

        override fun newArray(size: Int): Array<NpsEvaluateSwitch?> {
            return arrayOfNulls(size)
        }
    }
}
