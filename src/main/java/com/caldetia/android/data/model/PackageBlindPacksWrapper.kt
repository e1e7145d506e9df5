/*
 * A nullable holder of one PackageBlindPacks, parceled as a presence int and, when the packs are
 * present, their fields written inline.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class PackageBlindPacksWrapper(
        val data: PackageBlindPacks?
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		if (data == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			// The fields are written inline with no class name, so the reader calls
			// PackageBlindPacks.CREATOR directly instead of looking up a creator.
			data.writeToParcel(dest, flags)
		}
	}


	companion object CREATOR : Parcelable.Creator<PackageBlindPacksWrapper> {
		override fun createFromParcel(source: Parcel): PackageBlindPacksWrapper {
			return PackageBlindPacksWrapper(
					if (source.readInt() == 0) {
						null
					} else {
						PackageBlindPacks.CREATOR.createFromParcel(source)
					})
		}

		override fun newArray(size: Int): Array<PackageBlindPacksWrapper?> {
			return arrayOfNulls(size)
		}
	}
}
