/*
 * Carries stair-level progress values through Android Parcels. writeToParcel and createFromParcel
 * must agree on field order. The six nullable Ints each travel as a 0/1 presence flag followed by
 * the value, and nextStairsIcon goes fourth as a plain string.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class GiftStairsInfo(
	val stairs: Int?,
	val progressExp: Int?,
	val maxStairs: Int?,
	val nextStairsIcon: String?,
	val stairsNextExp: Int?,
	val reStairsExp: Int?,
	val stageExp: Int?
) : Parcelable {

	/**
	 * Zero means the parcel holds no file descriptors or other special contents.
	 */
	override fun describeContents(): Int {
		return 0
	}

	// Each nullable Int is written as a presence flag (0 or 1) followed by the value.
	override fun writeToParcel(out: Parcel, flags: Int) {
		if (stairs == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(stairs)
		}
		if (progressExp == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(progressExp)
		}
		if (maxStairs == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(maxStairs)
		}
		out.writeString(nextStairsIcon)
		if (stairsNextExp == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(stairsNextExp)
		}
		if (reStairsExp == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(reStairsExp)
		}
		if (stageExp == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(stageExp)
		}
	}

	companion object CREATOR : Parcelable.Creator<GiftStairsInfo> {
		override fun createFromParcel(parcel: Parcel): GiftStairsInfo {
			// Reads fields in write order, with each flag read before its value. A null field uses
			// one Int and a present field two, so stairs = 5 is read as 1, then 5.
			return GiftStairsInfo(
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt()
			)
		}

		override fun newArray(size: Int): Array<GiftStairsInfo?> {
			return arrayOfNulls<GiftStairsInfo?>(size)
		}
	}
}
