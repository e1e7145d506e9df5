/*
 * A Parcelable model of one blind pack (a display string, a count, a name and a picture), written
 * and read in one fixed field order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class PackageBlindPacks(
        val invalidTimeShow: String?,
        val packCount: Int?,
        val packName: String?,
        val packPic: String?
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(invalidTimeShow)
		// writeInt cannot carry null, so a null packCount writes only 0 and a present one writes 1
		// and then the count.
		if (packCount == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(packCount)
		}
		dest.writeString(packName)
		dest.writeString(packPic)

	}


	companion object CREATOR : Parcelable.Creator<PackageBlindPacks> {
		override fun createFromParcel(source: Parcel): PackageBlindPacks {
			return PackageBlindPacks(
					source.readString(),
				if (source.readInt() == 0) {
					null
				} else {
					source.readInt()
				},
					source.readString(),
					source.readString())
		}

		override fun newArray(size: Int): Array<PackageBlindPacks?> {
			return arrayOfNulls(size)
		}
	}

}
