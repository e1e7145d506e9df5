/*
 * Combines an optional CollectBoxTopInfo and an optional CollectBoxBanner into one Parcelable.
 * Each nested object is prefixed by a 1/0 presence flag and then written by its own writeToParcel.
 * The constructor reads topInfo before banner to match.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class GiftCollectBox(val topInfo:CollectBoxTopInfo?, val banner:CollectBoxBanner?):Parcelable
{
	// The flag must be read before the nested CREATOR is called. Skipping it would misalign every
	// field that follows.
	private constructor(parcel:Parcel) : this(if(parcel.readInt() == 0) null else CollectBoxTopInfo.CREATOR.createFromParcel(parcel),
	                                          if(parcel.readInt() == 0) null else CollectBoxBanner.CREATOR.createFromParcel(parcel))

	override fun describeContents():Int
	{
		return 0
	}

	override fun writeToParcel(dest:Parcel, flags:Int)
	{
		if(topInfo != null)
		{
			dest.writeInt(1)
			topInfo.writeToParcel(dest, flags)
		}
		else
		{
			dest.writeInt(0)
		}
		if(banner != null)
		{
			dest.writeInt(1)
			banner.writeToParcel(dest, flags)
		}
		else
		{
			dest.writeInt(0)
		}
	}

	companion object
	{
		@JvmField
		val CREATOR:Parcelable.Creator<GiftCollectBox> = object:Parcelable.Creator<GiftCollectBox>
		{
			override fun createFromParcel(parcel:Parcel):
			GiftCollectBox
			{
				return GiftCollectBox(parcel)
			}

			override fun newArray(size:Int):Array<GiftCollectBox?>
			{
				return arrayOfNulls(size)
			}
		}
	}
}
