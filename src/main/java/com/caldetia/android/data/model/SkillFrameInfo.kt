/*
 * Wraps one nullable frame string for passing through a Parcel; it is written and read as a single
 * string, so null comes back as null.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class SkillFrameInfo(val frame: String?) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<SkillFrameInfo> {
            override fun createFromParcel(source: Parcel): SkillFrameInfo = SkillFrameInfo(source)
            override fun newArray(size: Int): Array<SkillFrameInfo?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int  =  0
    override fun writeToParcel(dest: Parcel, flags: Int)  {
       dest.writeString(frame)
    }

}
