/*
 * Carries a picture's height, width and path through a Parcel. writeToParcel and the private
 * constructor must keep the same field order.
 */
package com.caldetia.android.data.model.moment

import android.os.Parcel
import android.os.Parcelable

data class NewMomentPic(
    val height: Int,
    val width: Int,
    var path: String) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(height)
    dest.writeInt(width)
    dest.writeString(path)
  }

  companion object CREATOR : Parcelable.Creator<NewMomentPic> {
    override fun createFromParcel(parcel: Parcel): NewMomentPic {
      return NewMomentPic(parcel)
    }

    override fun newArray(size: Int): Array<NewMomentPic?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * Reads height, width and path in the order they were written. Swapping the two Int reads would
   * silently swap the dimensions.
   */
  private constructor(parcelIn: Parcel) : this(
      height = parcelIn.readInt(),
      width = parcelIn.readInt(),
      path = parcelIn.readString()!!
  )
}
