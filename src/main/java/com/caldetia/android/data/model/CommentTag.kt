/*
 * Moves a tag's id, name and nullable selected state through an Android Parcel, and the nested
 * Creator reads the fields back in exactly the order writeToParcel writes them.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class CommentTag(
  val id: Int,
  val name: String,
  var isSelected: Boolean? = false
): Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeString(name)
    // Null flag first, then the value itself when present
    val selected = isSelected
    if (selected == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // A selected tag writes ints 1 then 1, an unselected one writes 1 then 0, and null writes a
      // single 0.
      parcel.writeInt(if (selected) 1 else 0)
    }
  }

  override fun describeContents(): Int = 0

  class Creator : Parcelable.Creator<CommentTag> {
    /**
     * The name read is forced non-null, which holds for parcels from writeToParcel because name is
     * never null.
     */
    override fun createFromParcel(parcel: Parcel): CommentTag =
      CommentTag(
        id = parcel.readInt(),
        name = parcel.readString()!!,
        isSelected = if (parcel.readInt() == 0) null else parcel.readInt() != 0
      )

    override fun newArray(size: Int) = arrayOfNulls<CommentTag>(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CommentTag> = Creator()
  }
}
