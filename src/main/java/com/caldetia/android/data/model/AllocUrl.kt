/*
 * Wraps an optional list of path strings as a Parcelable.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class AllocUrl(
    val paths: List<String>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()
    ) {}
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(paths)
    }
    
    override fun describeContents(): Int = 0
    
    companion object CREATOR : Parcelable.Creator<AllocUrl> {
        override fun createFromParcel(parcel: Parcel): AllocUrl {
            return AllocUrl(parcel)
        }
        
        override fun newArray(size: Int): Array<AllocUrl?> {
            return arrayOfNulls(size)
        }
    }
}
