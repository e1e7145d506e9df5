/*
 * Wraps a single skill id in a Parcelable that writes and reads exactly one Int, so the parcel
 * form is just that number.
 */
package com.caldetia.android.data.model.moment

import android.os.Parcel
import android.os.Parcelable

data class NewMomentSkill(
  val skillId: Int) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(skillId)
  }

  companion object CREATOR : Parcelable.Creator<NewMomentSkill> {
    override fun createFromParcel(parcel: Parcel): NewMomentSkill {
      return NewMomentSkill(parcel)
    }

    override fun newArray(size: Int): Array<NewMomentSkill?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * Reads the one Int written by writeToParcel.
   */
  private constructor(parcelIn: Parcel) : this(
      skillId = parcelIn.readInt()
  )
}
