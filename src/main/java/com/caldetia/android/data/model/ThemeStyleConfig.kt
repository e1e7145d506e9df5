/*
 * Pairs a picture value with a theme id and makes the pair Parcelable. Both fields are nullable
 * and read-only after construction.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class ThemeStyleConfig(
    val pic: String?, val themeId: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pic)
        parcel.writeString(themeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ThemeStyleConfig> {
        override fun createFromParcel(parcel: Parcel): ThemeStyleConfig {
            // Fields are read in the order writeToParcel wrote them, pic then themeId, so any
            // change to one side must be mirrored in the other.
            return ThemeStyleConfig(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ThemeStyleConfig?> {
            return arrayOfNulls(size)
        }
    }
}
