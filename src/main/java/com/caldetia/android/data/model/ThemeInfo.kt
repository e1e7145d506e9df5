/*
 * Holds a nullable theme name and key as a Parcelable. The KTV flag is not stored separately but
 * derived from the theme string, so setting it overwrites the theme.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class ThemeInfo(
    var theme: String?,
    var key: String?
) : Parcelable {

    /**
     * True only when theme is exactly "ktv"; a null or differently cased theme gives false.
     */
    val isKTVOpened: Boolean
        get() = "ktv" == theme

    fun setOpenKTV(isOpenKTV: Boolean) {
        // Turning KTV off writes an empty string rather than null and discards any earlier theme.
        theme = if (isOpenKTV) "ktv" else ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(theme)
        parcel.writeString(key)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ThemeInfo> {
        override fun createFromParcel(parcel: Parcel): ThemeInfo {
            // Reads theme, then key, in the same order writeToParcel wrote them.
            return ThemeInfo(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ThemeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
