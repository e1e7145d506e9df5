/*
 * Bundles three nullable strings, name, encrypt and body, and passes them through a Parcel in that
 * order. Creator reads them back in the same order, and Parcel's string methods carry nulls
 * without extra flags.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class H5AESBean(
    var name:String?,
    var encrypt:String?,
    var body:String?
    ): Parcelable{
    /**
     * Returning 0 declares that none of the fields holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(encrypt)
        dest.writeString(body)
    }

    class Creator : Parcelable.Creator<H5AESBean> {
        override fun createFromParcel(parcel: Parcel): H5AESBean {
            return H5AESBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<H5AESBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<H5AESBean> = Creator()
    }

}
