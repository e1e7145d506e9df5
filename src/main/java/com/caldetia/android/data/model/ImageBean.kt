/*
 * Describes an image by URL and optional pixel dimensions. The URL is parceled as a string, and
 * each dimension as an int presence flag followed by the value when present.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class ImageBean(val imageUrl: String?, val width: Int?, val height: Int?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageBean> {
            override fun createFromParcel(source: Parcel): ImageBean {
                return ImageBean(
                    parcel = source
                )
            }

            override fun newArray(size: Int): Array<ImageBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Width and height are read in the order they were written. A flag of 0 yields null without
     * reading a value, so an image with no sizes takes up the string plus two ints.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.run {
            if (readInt() == 0) {
                null
            } else {
                readInt()
            }
        },
        parcel.run {
            if (readInt() == 0) {
                null
            } else {
                readInt()
            }
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(imageUrl)
            // Inside run, this is the width value. run returns Unit, which is non-null, so the
            // elvis branch fires only when width is null.
            width?.run {
                writeInt(1)
                writeInt(this)
            } ?: writeInt(0)
            height?.run {
                writeInt(1)
                writeInt(this)
            } ?: writeInt(0)
        }
    }
}
