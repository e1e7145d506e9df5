/*
 * Holds a content string with optional gift and user ids, parcelled as the string followed by two
 * flag-prefixed Longs. createFromParcel reads in the same order as writeToParcel, taking each flag
 * as an Int and the value as a Long.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class GiftStairsUpMessage(
	val content: String?,
	val giftId: Long?,
	val userId: Long?
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	// Each nullable Long is written as a presence flag (0 or 1) followed by the value.
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(content)
		if (giftId == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeLong(giftId)
		}
		if (userId == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeLong(userId)
		}
	}

	companion object CREATOR : Parcelable.Creator<GiftStairsUpMessage> {
		override fun createFromParcel(parcel: Parcel): GiftStairsUpMessage {
			// Both id reads treat any nonzero flag as present, though writeToParcel only ever
			// writes 1.
			return GiftStairsUpMessage(
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readLong(),
				if (parcel.readInt() != 0) parcel.readLong() else null,
			)
		}

		override fun newArray(size: Int): Array<GiftStairsUpMessage?> {
			return arrayOfNulls<GiftStairsUpMessage?>(size)
		}
	}
}
