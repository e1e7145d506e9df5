/*
 * Wraps an optional GiftInfo with a required type, a name and an optional show flag, flattened
 * into one Parcel. The nested GiftInfo is written inline by its own writeToParcel and read back
 * through GiftInfo.CREATOR, so both classes' layouts must stay in step.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class GiftWrapper(
	val type: String,
	val shelf: GiftInfo?,
	val name: String?,
	val show: Boolean?
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	// Nullable values are written as a presence flag (0 or 1) followed by the value.
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(type)
		if (shelf == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			shelf.writeToParcel(out, flags)
		}
		out.writeString(name)
		if (show == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(if (show) 1 else 0)
		}
	}

	companion object CREATOR : Parcelable.Creator<GiftWrapper> {
		override fun createFromParcel(parcel: Parcel): GiftWrapper {
			// Type is asserted non-null because writeToParcel always writes the non-null type
			// string.
			return GiftWrapper(
				parcel.readString()!!,
				if (parcel.readInt() == 0) null else GiftInfo.CREATOR.createFromParcel(parcel),
				parcel.readString(),
				if (parcel.readInt() != 0) parcel.readInt() != 0 else null
			)
		}

		override fun newArray(size: Int): Array<GiftWrapper?> {
			return arrayOfNulls<GiftWrapper?>(size)
		}
	}
}
