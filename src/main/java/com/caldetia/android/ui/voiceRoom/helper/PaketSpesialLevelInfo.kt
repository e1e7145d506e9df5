/*
 * Wraps an optional PaketSpesialLevel in a Parcelable. A leading int marks whether the level is
 * present, and the level's own fields follow inline without a class name, so reading depends on
 * calling PaketSpesialLevel's CREATOR directly.
 */
package com.caldetia.android.ui.voiceRoom.helper

import android.os.Parcel
import android.os.Parcelable

data class PaketSpesialLevelInfo(
    val level: PaketSpesialLevel?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
       // A missing level writes only 0, so its fields are absent and nothing more is read for it.
       if(level==null){
          out.writeInt(0)
       }else{
          out.writeInt(1)
          level.writeToParcel(out,flags)

       }
    }

    companion object CREATOR : Parcelable.Creator<PaketSpesialLevelInfo> {
        override fun createFromParcel(parcel: Parcel): PaketSpesialLevelInfo {
            // The 0 check must consume the flag before the nested read starts at the level's first
            // string.
            return PaketSpesialLevelInfo(if (parcel.readInt()==0) null else PaketSpesialLevel.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<PaketSpesialLevelInfo?> {
            return arrayOfNulls(size)
        }
    }
}
