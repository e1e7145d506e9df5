/*
 * Parcels a content string, an ActionBean action and an optional room id. The constructor reads
 * them in the same order that writeToParcel writes them.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.vallavan.action.ActionBean

data class GiftCFPayMessage(var content:String?, var action:ActionBean<Any>?, var roomId:Long?) : Parcelable
{
	// The action goes through Java serialization. The cast is unchecked because the generic
	// argument of ActionBean is erased at runtime.
	private constructor(parcel:Parcel) : this(parcel.readString(), @Suppress("UNCHECKED_CAST") parcel.readSerializable() as ActionBean<Any>?, if(parcel.readInt() == 0) null else parcel.readLong())

	companion object
	{
		@JvmField
		val CREATOR:Parcelable.Creator<GiftCFPayMessage> = object:Parcelable.Creator<GiftCFPayMessage>
		{
			override fun createFromParcel(parcel:Parcel):
			GiftCFPayMessage
			{
				return GiftCFPayMessage(parcel)
			}

			override fun newArray(size:Int):Array<GiftCFPayMessage?>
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
		dest.writeString(content)
		dest.writeSerializable(action)
		// A Long? can't be written with writeLong alone, so a 1/0 flag comes before the value. A
		// null roomId writes only the 0.
		if(roomId == null)
		{
			dest.writeInt(0)
		}
		else
		{
			dest.writeInt(1)
			dest.writeLong(roomId!!)
		}
	}
}
