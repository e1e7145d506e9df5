/*
 * Wraps a nullable list of complaint reason options for Parcel transport. Each element is written
 * inline by its own writeToParcel and read back through ComplainOrderOption.CREATOR, so this
 * layout depends on that class keeping its field order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class ComplainOrderOptions(
  var reasons: MutableList<ComplainOrderOption>?
): Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    val list = reasons
    if (list == null) {
      parcel.writeInt(0)
    } else {
      // Null flag, then size, then each element
      parcel.writeInt(1)
      parcel.writeInt(list.size)
      for (option in list) {
        option.writeToParcel(parcel, flags)
      }
    }
  }

  override fun describeContents(): Int = 0

  class Creator : Parcelable.Creator<ComplainOrderOptions> {
    override fun createFromParcel(parcel: Parcel): ComplainOrderOptions {
      val list: ArrayList<ComplainOrderOption>?
      if (parcel.readInt() == 0) {
        list = null
      } else {
        val size = parcel.readInt()
        list = ArrayList(size)
        for (i in 0 until size) {
          list.add(ComplainOrderOption.CREATOR.createFromParcel(parcel))
        }
      }
      return ComplainOrderOptions(
        reasons = list
      )
    }

    override fun newArray(size: Int) = arrayOfNulls<ComplainOrderOptions>(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ComplainOrderOptions> = Creator()
  }
}
