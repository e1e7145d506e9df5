/*
 * Holds one supporter's avatar URL, nick, score and user id so Android can pass it between
 * components as a Parcelable. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel must read them back in that same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class Supporter(
    var avatarUrl: String?,
    var nick: String?,
    var score: Int?,
    var userId: Long?
) : Parcelable {
   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(avatarUrl)
      parcel.writeString(nick)
      // Nullable values are preceded by a presence flag
      val score = this.score
      if (score == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         parcel.writeInt(score)
      }
      val userId = this.userId
      if (userId == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         parcel.writeLong(userId)
      }
   }

   override fun describeContents(): Int {
      return 0
   }

   companion object CREATOR : Parcelable.Creator<Supporter> {
      /**
       * Arguments are read in the order writeToParcel wrote them. For example, a null score was
       * written as a single 0, so the next readInt is already the user id's flag.
       */
      override fun createFromParcel(parcel: Parcel): Supporter {
         return Supporter(
             parcel.readString(),
             parcel.readString(),
             if (parcel.readInt() == 0) null else parcel.readInt(),
             if (parcel.readInt() != 0) parcel.readLong() else null)
      }

      override fun newArray(size: Int): Array<Supporter?> {
         return arrayOfNulls(size)
      }
   }
}
