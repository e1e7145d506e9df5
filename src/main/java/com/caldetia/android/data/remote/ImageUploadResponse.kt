/*
 * Wraps an image-upload reply: status, message and an optional ImageUpload read from the JSON key
 * data. Parcelling writes status, msg, then 0 for no upload, or 1 followed by the upload's own
 * fields.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.model.ImageUpload
import com.squareup.moshi.Json

data class ImageUploadResponse(
        val status: Int,
        val msg: String,
        @Json(name = "data")
        val imageUpload: ImageUpload? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(msg)
        val dataValue = imageUpload
        if (dataValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dataValue.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageUploadResponse> = object : Parcelable.Creator<ImageUploadResponse> {
            override fun createFromParcel(parcel: Parcel): ImageUploadResponse {
                val status = parcel.readInt()
                val msg = parcel.readString()!!
                val readData = parcel.readInt()
                // The flag decides whether ImageUpload's creator consumes the following bytes;
                // skipping this read would leave the rest of the parcel misaligned.
                val data = if (readData == 0) null else ImageUpload.CREATOR.createFromParcel(parcel)
                return ImageUploadResponse(status, msg, data)
            }

            override fun newArray(size: Int): Array<ImageUploadResponse?> = arrayOfNulls(size)
        }
    }
}
