/*
 * Holds an id and a storage URL as a Parcelable data class. writeToParcel writes id and then
 * storageUrl, and the Parcel constructor reads them back in that order. Changing the order on only
 * one side would swap the two values. Null strings pass through writeString and readString.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class UploadAudioPreData(
    var id: String?,
    var storageUrl: String?

    ) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(storageUrl)
    }

    companion object CREATOR : Parcelable.Creator<UploadAudioPreData> {
        override fun createFromParcel(parcel: Parcel): UploadAudioPreData {
            return UploadAudioPreData(parcel)
        }

        override fun newArray(size: Int): Array<UploadAudioPreData?> {
            return arrayOfNulls(size)
        }
    }
}
