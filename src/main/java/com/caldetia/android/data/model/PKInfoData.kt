/*
 * Pairs a PK status string with an optional PKInfo for parceling, nesting PKInfo's full layout
 * after a presence flag.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class PKInfoData(
	var pkStatus: String?,
	var pkInfo: PKInfo?
) : Parcelable {

	companion object CREATOR : Parcelable.Creator<PKInfoData> {

		override fun createFromParcel(parcel: Parcel): PKInfoData {
			val pkStatus = parcel.readString()
			var pkInfo: PKInfo? = null
			// A flag of 0 leaves pkInfo null; otherwise PKInfo's reader consumes all its fields
			// from the current position.
			if (parcel.readInt() != 0) {
				pkInfo = PKInfo.createFromParcel(parcel)
			}
			return PKInfoData(
				pkStatus,
				pkInfo
			)
		}

		override fun newArray(size: Int): Array<PKInfoData?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(pkStatus)
		pkInfo?.let {
			parcel.writeInt(1)
			it.writeToParcel(parcel, flags)
		} ?: parcel.writeInt(0)
	}

	/**
	 * This is true only for the exact, case-sensitive string "processing"; a null or different
	 * status gives false.
	 */
	val isPKing: Boolean
		get() = "processing" == pkStatus

}
