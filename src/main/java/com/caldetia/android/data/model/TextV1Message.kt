/*
 * Pairs text content with an ActionBean and parcels them as a string followed by the bean in
 * Java-serialized form.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.vallavan.action.ActionBean

data class TextV1Message(
  val content: String?,
  val action: ActionBean<Any>?
): Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(content)
      parcel.writeSerializable(action)
  }

  companion object CREATOR : Parcelable.Creator<TextV1Message> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): TextV1Message {
      // readSerializable returns an untyped object, so the cast to ActionBean<Any>? is unchecked
      // and the generic argument is not verified at runtime.
      return TextV1Message(
        parcel.readString(),
        parcel.readSerializable() as ActionBean<Any>?
      )
    }

    override fun newArray(size: Int): Array<TextV1Message?> {
      return arrayOfNulls(size)
    }
  }
}
