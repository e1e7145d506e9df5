/*
 * Wraps an optional list of Gift so that it can be parcelled. A null list and an empty list stay
 * distinct because a presence flag is written before the size.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class GiftCacheInfo(val datas:MutableList<Gift>?):Parcelable
{
	private constructor(parcel:Parcel):this(if(parcel.readInt() == 0) null else ArrayList<Gift>().also { list->
		for(index in 0 until parcel.readInt())
		{
			// Each Gift is rebuilt by its own CREATOR from the shared parcel, so the write and
			// read code of Gift must consume the same bytes.
			list.add(Gift.CREATOR.createFromParcel(parcel))
		}
	})

	companion object
	{
		@JvmField
		val CREATOR = object : Parcelable.Creator<GiftCacheInfo>
		{
			override fun createFromParcel(parcel: Parcel): GiftCacheInfo
			{
				return GiftCacheInfo(parcel)
			}

			override fun newArray(size: Int): Array<GiftCacheInfo?>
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
		if(datas == null)
		{
			dest.writeInt(0)
		}
		else
		{
			dest.writeInt(1)
			dest.writeInt(datas.size)
			datas.forEach { gift->
				gift.writeToParcel(dest, flags)
			}
		}
	}
}
