/*
 * Carries a list of Awards and a list of receiver ids across an Android Parcel. The private
 * constructor reads the fields in the same order that writeToParcel writes them: awards first,
 * then receiverIds. Any change to one side must be mirrored on the other.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class GiftAttach(var awards: MutableList<Awards>?, var receiverIds: MutableList<Long>?) : Parcelable
{
	// Each list is preceded by a presence flag (0 = null) and then its size
	private constructor(parcel:Parcel) : this(if(parcel.readInt() == 0) null else ArrayList<Awards>().also { list->
		for(index in 0 until parcel.readInt())
		{
			// All entries share one parcel cursor, so this relies on Awards reading back exactly
			// the bytes that its writeToParcel wrote.
			list.add(Awards.CREATOR.createFromParcel(parcel))
		}
	}, if(parcel.readInt() == 0) null else ArrayList<Long>().also { list->
		for(index in 0 until parcel.readInt())
		{
			list.add(parcel.readLong())
		}
	})

	companion object
	{
		@JvmField
		val CREATOR:Parcelable.Creator<GiftAttach> = object:Parcelable.Creator<GiftAttach>
		{
			override fun createFromParcel(parcel:Parcel):
			GiftAttach
			{
				return GiftAttach(parcel)
			}

			override fun newArray(size:Int):Array<GiftAttach?>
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
		if(awards == null)
		{
			dest.writeInt(0)
		}
		else
		{
			dest.writeInt(1)
			dest.writeInt(awards!!.size)
			awards!!.forEach { award->
				award.writeToParcel(dest, flags)
			}
		}
		if(receiverIds == null)
		{
			dest.writeInt(0)
		}
		else
		{
			// For example, null awards and receiverIds [7] write the ints 0, 1, 1 and then the
			// long 7.
			dest.writeInt(1)
			dest.writeInt(receiverIds!!.size)
			receiverIds!!.forEach { id->
				dest.writeLong(id)
			}
		}
	}
}
