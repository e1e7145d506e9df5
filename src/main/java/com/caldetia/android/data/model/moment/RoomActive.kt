/*
 * Lets an optional MiniCardModule pass through a Parcel. writeToParcel emits a presence marker
 * ahead of the module's own fields, and createFromParcel consumes that marker before deciding
 * whether to rebuild the module.
 */
package com.caldetia.android.data.model.moment

import android.os.Parcel
import android.os.Parcelable

import com.caldetia.android.data.model.MiniCardModule

data class RoomActive(
    val miniCardModule: MiniCardModule?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // a leading 0/1 flag marks whether the module follows
        if (miniCardModule==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            miniCardModule.writeToParcel(dest,flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<RoomActive> {
        override fun createFromParcel(parcel: Parcel): RoomActive {
            var miniCardModule:MiniCardModule?=null
            // Only zero means absent; any other value counts as present. The module is then
            // rebuilt through its own CREATOR, so the read position lines up with what its
            // writeToParcel produced.
            if (parcel.readInt()==0){
                miniCardModule=null
            }else{
                miniCardModule=MiniCardModule.CREATOR.createFromParcel(parcel)
            }
            return RoomActive(miniCardModule)
        }

        override fun newArray(size: Int): Array<RoomActive?> {
            return arrayOfNulls(size)
        }
    }
}
