/*
 * Parcels an audio URL and its duration text as two nullable strings, which the secondary
 * constructor reads back in the order they were written.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class UploadAudio(
    val audioUrl: String?,
    val audioSeconds: String?
):Parcelable{
    /**
     * audioSeconds stays a String, so no numeric parsing happens here. The constructor body is
     * empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * audioUrl must be written first and audioSeconds second, matching the constructor's reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(audioUrl)
        parcel.writeString(audioSeconds)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UploadAudio> {
        override fun createFromParcel(parcel: Parcel): UploadAudio {
            return UploadAudio(parcel)
        }

        override fun newArray(size: Int): Array<UploadAudio?> {
            return arrayOfNulls(size)
        }
    }
}
