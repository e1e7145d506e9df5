/*
 * Wraps an optional image File as a Parcelable. The File goes through Java serialization with
 * writeSerializable and is cast back on read, and a null image comes back as null.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

import java.io.File

data class UploadAlbumPreSaveBody(
    var image: File?

    ) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as File?
    )

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(image)
    }

    companion object CREATOR : Parcelable.Creator<UploadAlbumPreSaveBody> {
        override fun createFromParcel(parcel: Parcel): UploadAlbumPreSaveBody {
            return UploadAlbumPreSaveBody(parcel)
        }

        override fun newArray(size: Int): Array<UploadAlbumPreSaveBody?> {
            return arrayOfNulls(size)
        }
    }

}
