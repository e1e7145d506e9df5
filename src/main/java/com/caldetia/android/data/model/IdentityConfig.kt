/*
 * Moves an identity type's id, example, name and back-photo setting through a Parcel.
 * createFromParcel reads the three strings and then the flagged Boolean in the order writeToParcel
 * wrote them.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class IdentityConfig(var id: String?, var identityExample: String?, var identityName: String?, var backPhotoEnable: Boolean?): Parcelable{

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(id)
      parcel.writeString(identityExample)
      parcel.writeString(identityName)
      // Null writes just 0, true writes 1, 1 and false writes 1, 0, so the reader takes a second
      // int only after a 1.
      val backPhotoEnable = this.backPhotoEnable
      if (backPhotoEnable == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         parcel.writeInt(if (backPhotoEnable) 1 else 0)
      }
   }

   override fun describeContents(): Int {
      return 0
   }

   companion object CREATOR : Parcelable.Creator<IdentityConfig> {
      override fun createFromParcel(parcel: Parcel): IdentityConfig {
         return IdentityConfig(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0)
      }

      override fun newArray(size: Int): Array<IdentityConfig?> {
         return arrayOfNulls(size)
      }
   }


}
