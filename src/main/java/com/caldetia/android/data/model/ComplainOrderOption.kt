/*
 * A pair of nullable key and value strings that can pass through a Parcel, and the Creator reads
 * key then value in the order writeToParcel writes them.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class ComplainOrderOption(
  var key: String?,
  var value: String?
): Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(key)
    parcel.writeString(value)
  }

  override fun describeContents(): Int = 0

  class Creator : Parcelable.Creator<ComplainOrderOption> {
    override fun createFromParcel(parcel: Parcel): ComplainOrderOption =
      ComplainOrderOption(
        key = parcel.readString(),
        value = parcel.readString()
      )

    /**
     * Backs Parcel array reads with a null-filled array of the requested size.
     */
    override fun newArray(size: Int) = arrayOfNulls<ComplainOrderOption>(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ComplainOrderOption> = Creator()
  }
}
