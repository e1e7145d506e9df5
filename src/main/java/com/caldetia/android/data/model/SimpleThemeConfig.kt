/*
 * Carries a theme's settings through a Parcel. Each nullable Int or Boolean is encoded as a
 * presence flag (0 for null, 1 otherwise) followed by its value, and strings go through
 * writeString. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order, because the Parcel stores no field names.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class SimpleThemeConfig constructor(
    var inUse: Boolean?,
    var themeId: Int?,
    var themeName: String?,
    var expireTime: Int?,
    var pic: String?,
    var invalidTimeShow: String?,
    var isNew: Boolean?
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (inUse == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The Boolean is stored as a second int, 1 for true and 0 for false, so inUse=false
			// writes 1 then 0.
			parcel.writeInt(if (inUse!!) 1 else 0)
		}
		if (themeId == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(themeId!!.toInt())
		}
		parcel.writeString(themeName)
		if (expireTime == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(expireTime!!.toInt())
		}
		parcel.writeString(pic)
		parcel.writeString(invalidTimeShow)
		if (isNew == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (isNew!!) 1 else 0)
		}
	}

	companion object {
		@JvmField val CREATOR = object : Parcelable.Creator<SimpleThemeConfig> {
			// Arguments are read in constructor order, which matches the write order above; each
			// flag is read before its value.
			override fun createFromParcel(parcel: Parcel) = SimpleThemeConfig(
			    if (parcel.readInt() == 0)
        null else parcel.readInt() != 0,
			    if (parcel.readInt() == 0)
        null else parcel.readInt(),
			    parcel.readString(),
			    if (parcel.readInt() == 0)
        null else parcel.readInt(),
			    parcel.readString(),
			    parcel.readString(),
			    if (parcel.readInt() == 0)
        null else parcel.readInt() != 0
			)

			override fun newArray(size: Int): Array<SimpleThemeConfig?>
					= arrayOfNulls(size)
		}
	}
}
