/*
 * Describes uploaded audio by id, storageUrl and an optional audioSeconds count. It serializes
 * them to a Parcel as two strings followed by a marker-prefixed int.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * audioSeconds defaults to 0, not null, when it is omitted. Only an explicit null is written with
 * marker 0 and restored as null.
 */
data class WebUploadAudio(val id: String, val storageUrl: String, var audioSeconds : Int? = 0) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) parcel.readInt() else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(storageUrl)
        if (audioSeconds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(audioSeconds!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebUploadAudio> {
        override fun createFromParcel(parcel: Parcel): WebUploadAudio {
            return WebUploadAudio(parcel)
        }

        override fun newArray(size: Int): Array<WebUploadAudio?> {
            return arrayOfNulls(size)
        }
    }
}
