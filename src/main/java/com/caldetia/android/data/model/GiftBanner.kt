/*
 * Parcels the three nullable strings pic1, pic2 and pic3 as one unit.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class GiftBanner(var pic1:String?, var pic2:String?, var pic3:String?):Parcelable
{
	// Reads the strings in the order they were written, pic1, pic2, pic3. Parcel.readString and
	// writeString carry null themselves, so no presence flag is needed here.
	private constructor(parcel:Parcel):this(parcel.readString(), parcel.readString(), parcel.readString())

	companion object
	{
		@JvmField
		val CREATOR: Parcelable.Creator<GiftBanner> = object : Parcelable.Creator<GiftBanner>
		{
			override fun createFromParcel(parcel: Parcel): GiftBanner
			{
				return GiftBanner(parcel)
			}

			override fun newArray(size: Int): Array<GiftBanner?>
			{
				return arrayOfNulls(size)
			}
		}
	}

	override fun describeContents():Int
	{
		return 0
	}

	override fun writeToParcel(dest:Parcel, flags:Int)
	{
		dest.writeString(pic1)
		dest.writeString(pic2)
		dest.writeString(pic3)
	}
}
