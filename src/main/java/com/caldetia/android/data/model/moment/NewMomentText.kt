/*
 * Parcels a moment's text together with its optional topic list, writing the text string first and
 * the list after it. The private constructor reads them back in that order.
 */
package com.caldetia.android.data.model.moment

import android.os.Parcel
import android.os.Parcelable

data class NewMomentText(
  val text: String? = "",
  val topics: List<NewMomentTopic>? = null) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(text)
    // presence flag, then size, then each topic without a per-item flag
    topics?.let {
      dest.writeInt(1)
      dest.writeInt(it.size)
      it.forEach { topic -> topic.writeToParcel(dest, flags) }
    } ?: dest.writeInt(0)
  }

  companion object CREATOR : Parcelable.Creator<NewMomentText> {
    override fun createFromParcel(parcel: Parcel): NewMomentText {
      return NewMomentText(parcel)
    }

    override fun newArray(size: Int): Array<NewMomentText?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * A list of two topics reads back as the text, flag 1, size 2, then two topics. Flag 0 gives
   * null topics, not an empty list.
   */
  private constructor(parcelIn: Parcel) : this(
      text = parcelIn.readString(),
      topics = if (parcelIn.readInt() == 0) null else
        parcelIn.readInt().let { size ->
          ArrayList<NewMomentTopic>(size).apply {
            repeat(size) { add(NewMomentTopic.CREATOR.createFromParcel(parcelIn)) }
          }
        }
  )
}
