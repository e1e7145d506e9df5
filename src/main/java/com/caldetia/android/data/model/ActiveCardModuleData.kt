/*
 * Holds three nullable strings and parcels them as a flat sequence with no presence flags, because
 * Parcel's string methods carry null themselves.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class ActiveCardModuleData(val activeCardModule: String?,
                                val labelName: String?,
                                val labelPic: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the reading constructor: activeCardModule, then labelName, then
     * labelPic.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(activeCardModule)
        dest.writeString(labelName)
        dest.writeString(labelPic)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActiveCardModuleData> = object : Parcelable.Creator<ActiveCardModuleData> {
            override fun createFromParcel(source: Parcel): ActiveCardModuleData = ActiveCardModuleData(source)
            override fun newArray(size: Int): Array<ActiveCardModuleData?> = arrayOfNulls(size)
        }
    }

    /**
     * readString may return null, and the nullable properties take that as it is.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString()
    )
}
