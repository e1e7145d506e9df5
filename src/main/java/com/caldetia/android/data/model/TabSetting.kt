/*
 * Parcelable holder for a tab's content text, send count and total, on/off switch, status, a
 * message string and a remaining time. writeToParcel writes the fields in declaration order; each
 * nullable number or boolean becomes a 0/1 presence int followed by its value. createFromParcel
 * consumes them in the same sequence, so adding or reordering a field needs matching edits in both
 * methods.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class TabSetting(
    var content: String?,
    var sendCount: Int?,
    var sendTotal: Int?,
    var tabSwitch: Boolean?,
    var status: Int?,
    var lsgMsg : String?,
    var remainingTime : Long?,
) : Parcelable {
   override fun describeContents(): Int {
      return 0
   }

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(content)
      // Nullable values are preceded by a presence flag
      val sendCount = this.sendCount
      if (sendCount == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         parcel.writeInt(sendCount)
      }
      val sendTotal = this.sendTotal
      if (sendTotal == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         parcel.writeInt(sendTotal)
      }
      val tabSwitch = this.tabSwitch
      if (tabSwitch == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         // The boolean is stored as an int, with true as 1 and false as 0. A present false
         // therefore writes 1 then 0, unlike null's single 0.
         parcel.writeInt(if (tabSwitch) 1 else 0)
      }
      val status = this.status
      if (status == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         parcel.writeInt(status)
      }
      parcel.writeString(lsgMsg)
      val remainingTime = this.remainingTime
      if (remainingTime == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         parcel.writeLong(remainingTime)
      }
   }

   companion object CREATOR : Parcelable.Creator<TabSetting> {
      override fun createFromParcel(parcel: Parcel): TabSetting {
         // Each conditional reads its flag first. For tabSwitch, the stored int maps back to a
         // boolean through != 0.
         return TabSetting(
             parcel.readString(),
             if (parcel.readInt() == 0) null else parcel.readInt(),
             if (parcel.readInt() == 0) null else parcel.readInt(),
             if (parcel.readInt() == 0) null else parcel.readInt() != 0,
             if (parcel.readInt() == 0) null else parcel.readInt(),
             parcel.readString(),
             if (parcel.readInt() == 0) null else parcel.readLong()
         )
      }

      override fun newArray(size: Int): Array<TabSetting?> {
         return arrayOfNulls(size)
      }
   }
}
