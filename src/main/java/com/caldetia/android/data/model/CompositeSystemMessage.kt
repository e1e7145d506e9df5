/*
 * Holds a message's title, content, button text and action for Parcel transport. The strings are
 * written as strings and the action through Java serialization, and the Creator reads them back in
 * the same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.vallavan.action.ActionBean

data class CompositeSystemMessage(
  var title: String?,
  var content: String?,
  var buttonText: String?,
  var action: ActionBean<Any>?
): Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(title)
    parcel.writeString(content)
    parcel.writeString(buttonText)
    parcel.writeSerializable(action)
  }

  override fun describeContents(): Int = 0

  class Creator : Parcelable.Creator<CompositeSystemMessage> {
    /**
     * readSerializable returns an untyped object, so the cast to ActionBean<Any>? is unchecked,
     * and a null action is read back as null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): CompositeSystemMessage =
      CompositeSystemMessage(
        title = parcel.readString(),
        content = parcel.readString(),
        buttonText = parcel.readString(),
        action = parcel.readSerializable() as ActionBean<Any>?
      )

    override fun newArray(size: Int) = arrayOfNulls<CompositeSystemMessage>(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CompositeSystemMessage> = Creator()
  }
}
