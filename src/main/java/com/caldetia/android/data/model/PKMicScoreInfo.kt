/*
 * Carries a per-mic score list with its pkNo through a Parcel. The layout is a presence flag, the
 * element count and each MicScoreInfo, then the pkNo string.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class PKMicScoreInfo (
	var micScoreInfos: List<MicScoreInfo>?,
	var pkNo: String?
) : Parcelable {

	companion object CREATOR : Parcelable.Creator<PKMicScoreInfo> {

		override fun createFromParcel(parcel: Parcel): PKMicScoreInfo {
			var micScoreInfos: List<MicScoreInfo>? = null
			if (parcel.readInt() != 0) {
				// The count is read before the elements, so an empty list (flag 1, count 0) stays
				// distinct from a null list (flag 0).
				micScoreInfos = List(parcel.readInt()) {
					MicScoreInfo.CREATOR.createFromParcel(parcel)
				}
			}
			val pkNo = parcel.readString()
			return PKMicScoreInfo(micScoreInfos, pkNo)
		}

		override fun newArray(size: Int): Array<PKMicScoreInfo?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		micScoreInfos?.let {
			it.run {
				parcel.writeInt(1)
				parcel.writeInt(size)
				for (i in this) {
					i.writeToParcel(parcel, flags)
				}
			}
		} ?: parcel.writeInt(0)

		// pkNo is written last, matching the reader, which reads it only after the list.
		parcel.writeString(pkNo)
	}
}
