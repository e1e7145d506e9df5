/*
 * Wraps an optional MultiverseValues for Parcel transport. It writes a 0/1 presence int, then the
 * inner object's fields inline when it is present.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class ConfigsMultiverse(
  val values: MultiverseValues?
): Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    val multiverseValues = values
    if (multiverseValues == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      multiverseValues.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int = 0

  class Creator : Parcelable.Creator<ConfigsMultiverse> {
    /**
     * Hands the parcel to MultiverseValues.CREATOR only when the flag is 1, so that creator must
     * read exactly what its writeToParcel wrote.
     */
    override fun createFromParcel(parcel: Parcel): ConfigsMultiverse =
      ConfigsMultiverse(
        values = if (parcel.readInt() == 0) null else MultiverseValues.CREATOR.createFromParcel(parcel)
      )

    override fun newArray(size: Int) = arrayOfNulls<ConfigsMultiverse>(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ConfigsMultiverse> = Creator()
  }
}
