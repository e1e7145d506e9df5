/*
 * Describes a finished gift combo: gift, sender, receivers, counts and an optional click count,
 * packed as a Parcelable. The creator reads the fields in exactly the order writeToParcel writes
 * them. Nullable Int values carry a presence flag.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable

data class GiftComboFinishBody(
   var giftId: String?,
   var senderId: Long,
   var receiverIds: String,
   var giftCount: Int,
   var comboId: String?,
   var combo: Int,
   var clickCount: Int?
): Parcelable {
   companion object CREATOR : Parcelable.Creator<GiftComboFinishBody> {
      override fun createFromParcel(parcel: Parcel): GiftComboFinishBody {
         // Arguments follow the write order. receiverIds is written from a non-null property, so
         // !! can only throw on a parcel not written by this class. The last value is a flag,
         // followed by the click count when the flag is nonzero.
         return GiftComboFinishBody(parcel.readString()    , parcel.readLong(), parcel.readString()!!  , parcel.readInt(), parcel.readString()    , parcel.readInt(), parcel.run { if (readInt() == 0) null else readInt() })
      }

      override fun newArray(size: Int): Array<GiftComboFinishBody?> {
         return arrayOfNulls(size)
      }
   }

   override fun describeContents(): Int {
      return 0
   }

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.apply {
         writeString(giftId)
         writeLong(senderId)
         writeString(receiverIds)
         writeInt(giftCount)
         writeString(comboId)
         writeInt(combo)
         // Example: a clickCount of 5 writes 1 then 5, while null writes only 0, matching the
         // reader's check.
         clickCount.let {
            if (it == null) writeInt(0) else {
               writeInt(1)
               writeInt(it)
            }
         }
      }
   }
}
