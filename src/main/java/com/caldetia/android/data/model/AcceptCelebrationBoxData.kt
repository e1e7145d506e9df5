/*
 * Carries a box id, an optional stage, an icon, a batch key and an optional list of RoomAward
 * items, and copies them to and from a Parcel. The private constructor reads the fields in the
 * order writeToParcel writes them. Each award is written by its own writeToParcel and read back
 * through RoomAward.CREATOR.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class AcceptCelebrationBoxData(
    var boxId: String?,
    var stage: Int?,
    var boxIcon: String?,
    var batchKey: String?,
    var awardList: List<RoomAward>?
): Parcelable {
    private constructor(parcel: Parcel) : this(
      parcel.readString(),
      if (parcel.readInt() == 0) null else parcel.readInt(),
      parcel.readString(),
      parcel.readString(),
      if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
          // The list is written as its size followed by each award
          ArrayList<RoomAward>(size).apply {
              // Awards are read one after another from the same Parcel position, in the order they
              // were written.
              repeat(size) { add(RoomAward.CREATOR.createFromParcel(parcel)) }
          }
      }
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(boxId)
        if (stage == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(stage!!)
        }
        out.writeString(boxIcon)
        out.writeString(batchKey)
        // A null list writes only 0, while an empty list writes 1 then a size of 0, so the two
        // come back distinct.
        if (awardList == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(awardList!!.size)
            awardList!!.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AcceptCelebrationBoxData> {
        override fun createFromParcel(parcel: Parcel) = AcceptCelebrationBoxData(parcel)
        override fun newArray(size: Int): Array<AcceptCelebrationBoxData?> = arrayOfNulls(size)
    }
}
