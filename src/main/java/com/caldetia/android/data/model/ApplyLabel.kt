/*
 * Moves a label's type, name and picture through a Parcel as three nullable strings.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class ApplyLabel(
    val celebrationType: String?,
    val labelName: String?,
    val labelPic: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(celebrationType)
        dest.writeString(labelName)
        dest.writeString(labelPic)
    }

    companion object CREATOR : Parcelable.Creator<ApplyLabel> {
        override fun createFromParcel(parcel: Parcel): ApplyLabel {
            // Named arguments are evaluated in the order written, so these reads take the strings
            // in the same sequence writeToParcel produced them.
            return ApplyLabel(
                celebrationType = parcel.readString(),
                labelName = parcel.readString(),
                labelPic = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ApplyLabel?> {
            return arrayOfNulls(size)
        }
    }
}
