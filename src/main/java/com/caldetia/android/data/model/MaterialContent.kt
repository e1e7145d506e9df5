/*
 * Carries two nullable URL strings across Android Parcels. The Parcel constructor reads url then
 * url2, matching the order writeToParcel writes them, so the two values would swap if either order
 * changed.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class MaterialContent(
    val url: String?,
    val url2: String?
) : Parcelable{
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(url2)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MaterialContent> = object : Parcelable.Creator<MaterialContent> {
            override fun createFromParcel(source: Parcel): MaterialContent = MaterialContent(source)
            override fun newArray(size: Int): Array<MaterialContent?> = arrayOfNulls(size)
        }
    }
}
