/*
 * Parcels an ActionBean action, a gift price and a gift name as strings, and an optional room id.
 * Both the write side and the read side use this fixed order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.vallavan.action.ActionBean

data class GiftCfRePushMessage(var action:ActionBean<Any>?, var giftPrice:String?, var giftName:String?, var roomId:Long?) : Parcelable
{
	// This cast is unchecked: readSerializable returns an untyped object, and the generic argument
	// of ActionBean can't be checked at runtime.
	private constructor(parcel:Parcel) : this(@Suppress("UNCHECKED_CAST") parcel.readSerializable() as ActionBean<Any>?, parcel.readString(), parcel.readString(), if(parcel.readInt() == 0) null else parcel.readLong())

	companion object
	{
		@JvmField
		val CREATOR:Parcelable.Creator<GiftCfRePushMessage> = object:Parcelable.Creator<GiftCfRePushMessage>
		{
			override fun createFromParcel(parcel:Parcel):
			GiftCfRePushMessage
			{
				return GiftCfRePushMessage(parcel)
			}

			override fun newArray(size:Int):Array<GiftCfRePushMessage?>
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
		dest.writeSerializable(action)
		dest.writeString(giftPrice)
		dest.writeString(giftName)
		// For example, roomId 42 writes the int 1 and then the long 42. A null roomId writes only
		// the int 0.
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
