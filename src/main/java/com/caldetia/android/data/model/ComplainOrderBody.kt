/*
 * Parcels a complaint about an order, made of a nullable order id plus reason key, description and
 * attachment id strings. A 0/1 presence int goes before the id, and the Creator reads the long
 * only when that int is 1, so both sides must keep the same field order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class ComplainOrderBody(
  var id: Long?,
  var reasonKey: String?,
  var describ: String?,
  var attachIds: String?
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    val orderId = id
    if (orderId == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeLong(orderId)
    }
    // writeString accepts null, so the three strings need no separate presence flag.
    parcel.writeString(reasonKey)
    parcel.writeString(describ)
    parcel.writeString(attachIds)
  }

  override fun describeContents(): Int = 0

  class Creator : Parcelable.Creator<ComplainOrderBody> {
    override fun createFromParcel(parcel: Parcel): ComplainOrderBody =
      ComplainOrderBody(
        id = if (parcel.readInt() == 0) null else parcel.readLong(),
        reasonKey = parcel.readString(),
        describ = parcel.readString(),
        attachIds = parcel.readString()
      )

    override fun newArray(size: Int) = arrayOfNulls<ComplainOrderBody>(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ComplainOrderBody> = Creator()
  }
}
