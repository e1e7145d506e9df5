/*
 * Parcels a page of FollowItem entries along with an int size and a nullable nextSeriesId string.
 * The size property is written as its own int, separate from the element count of datas that comes
 * just before the items.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class FollowDatas(
	val size: Int,
	val nextSeriesId: String?,
	val datas: List<FollowItem>,
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeInt(size)
		out.writeString(nextSeriesId)
		out.writeInt(datas.size)
		for (item in datas) {
			item.writeToParcel(out, flags)
		}
	}

	class Creator : Parcelable.Creator<FollowDatas> {
		override fun createFromParcel(parcel: Parcel): FollowDatas {
			val size = parcel.readInt()
			val nextSeriesId = parcel.readString()
			// This count, not the size property read above, decides how many FollowItem entries
			// are read.
			val count = parcel.readInt()
			val datas = ArrayList<FollowItem>(count)
			for (i in 0 until count) {
				datas.add(FollowItem.CREATOR.createFromParcel(parcel))
			}
			return FollowDatas(
				size,
				nextSeriesId,
				datas)
		}

		override fun newArray(size: Int): Array<FollowDatas?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<FollowDatas> = Creator()
	}
}
