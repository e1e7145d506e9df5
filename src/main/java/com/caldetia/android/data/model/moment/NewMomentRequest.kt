/*
 * Flattens a moment request into a Parcel as its type string followed by the content's own parcel
 * form. It is rebuilt by reading the two back in that same order.
 */
package com.caldetia.android.data.model.moment

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class NewMomentRequest(
    val momentType: String,
    val content: NewMomentContent) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(momentType)
    // Written inline with no null flag, which the non-null content type allows.
    content.writeToParcel(dest, flags)
  }

  companion object CREATOR : Parcelable.Creator<NewMomentRequest> {
    override fun createFromParcel(parcel: Parcel): NewMomentRequest {
      return NewMomentRequest(parcel)
    }

    override fun newArray(size: Int): Array<NewMomentRequest?> {
      return arrayOfNulls(size)
    }
  }

  private constructor(parcelIn: Parcel) : this(
      momentType = parcelIn.readString()!!,
      content = parcelableCreator<NewMomentContent>().createFromParcel(parcelIn)
  )
}
