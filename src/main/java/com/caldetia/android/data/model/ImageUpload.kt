/*
 * Pairs an uploaded image's numeric id with its URL and parcels them as a long followed by a
 * string.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class ImageUpload(
    val id: Long,
    val url: String
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageUpload> {
            override fun createFromParcel(source: Parcel): ImageUpload {
                return ImageUpload(
                    parcel = source
                )
            }

            override fun newArray(size: Int): Array<ImageUpload?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads must follow the long-then-string order of writeToParcel; the !! throws if the URL
     * comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeLong(id)
            writeString(url)
        }
    }
}
