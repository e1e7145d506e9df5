/*
 * Carries a selectable room entry across Android Parcels: writeToParcel flattens the fields in a
 * fixed order and CREATOR reads them back in that same order, so both sides must change together.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class SkillRoom(
    val id: Int,
    val name: String,
    val activeRoom: Int,
    val roomBannerUrl: String,
    var isSelected: Boolean? = false
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        dest.writeString(this.name)
        dest.writeInt(this.activeRoom)
        dest.writeString(this.roomBannerUrl)
        // The nullable isSelected takes one or two ints: null writes just 0, true writes 1 then 1,
        // and false writes 1 then 0.
        if (isSelected == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isSelected == true) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SkillRoom> {
            override fun createFromParcel(source: Parcel): SkillRoom {
                // The !! on both strings holds for data from writeToParcel, which only writes the
                // non-null name and roomBannerUrl.
                return SkillRoom(
                    id = source.readInt(),
                    name = source.readString()!!,
                    activeRoom = source.readInt(),
                    roomBannerUrl = source.readString()!!,
                    isSelected = source.readInt().takeIf { it != 0 }?.let { source.readInt() != 0 }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<SkillRoom>(size)
        }
    }
}
