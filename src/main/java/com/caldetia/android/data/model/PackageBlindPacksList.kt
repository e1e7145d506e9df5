/*
 * A Parcelable list of PackageBlindPacksWrapper items plus a next string. Each item is written by
 * calling its own writeToParcel and rebuilt through the wrapper's CREATOR, so this class depends
 * on the wrapper's layout staying in step.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class PackageBlindPacksList(
        val dataList: List<PackageBlindPacksWrapper>?,
        val next: String?
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// presence flag, then size, then each element without per-item flags
		if (dataList == null) {
			// A null list and an empty list stay distinct: null writes 0, while empty writes 1 and
			// then size 0.
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(dataList.size)
			for (item in dataList) {
				item.writeToParcel(dest, flags)
			}
		}
		// next follows the items, so the reader must consume every item before reading it.
		dest.writeString(next)
	}


	companion object CREATOR : Parcelable.Creator<PackageBlindPacksList> {
		override fun createFromParcel(source: Parcel): PackageBlindPacksList {
			val dataList = if (source.readInt() == 0) {
				null
			} else {
				val size = source.readInt()
				val list = ArrayList<PackageBlindPacksWrapper>(size)
				// This calls createFromParcel exactly size times; a size of 3 reads three wrappers
				// before next.
				repeat(size) {
					list.add(PackageBlindPacksWrapper.CREATOR.createFromParcel(source))
				}
				list
			}
			return PackageBlindPacksList(
					dataList,
					source.readString())
		}

		override fun newArray(size: Int): Array<PackageBlindPacksList?> {
			return arrayOfNulls(size)
		}
	}
}
