/*
 * Parcels one topic as a single nullable string. NewMomentText writes it inline without its own
 * presence flag.
 */
package com.caldetia.android.data.model.moment

import android.os.Parcel
import android.os.Parcelable

data class NewMomentTopic(
  val text: String?) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(text)
  }

  companion object CREATOR : Parcelable.Creator<NewMomentTopic> {
    override fun createFromParcel(parcel: Parcel): NewMomentTopic {
      return NewMomentTopic(parcel)
    }

    override fun newArray(size: Int): Array<NewMomentTopic?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * Null text survives the round trip, since readString returns null for a null written string.
   */
  private constructor(parcelIn: Parcel) : this(
      text = parcelIn.readString()
  )
}
