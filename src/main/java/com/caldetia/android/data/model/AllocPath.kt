/*
 * Pairs a path with a cover path and passes both through a Parcel as two strings.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class AllocPath(
    val path: String,
    val coverPath: String
) : Parcelable {
    /**
     * The order must mirror writeToParcel, path first and then coverPath, and reading a null
     * string throws at the !! assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {}
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeString(coverPath)
    }
    
    override fun describeContents(): Int = 0
    
    companion object CREATOR : Parcelable.Creator<AllocPath> {
        override fun createFromParcel(parcel: Parcel): AllocPath {
            return AllocPath(parcel)
        }
        
        override fun newArray(size: Int): Array<AllocPath?> {
            return arrayOfNulls(size)
        }
    }
}
