/*
 * Describes one selectable filter option: an id, a localized name, an optional English name, local
 * icons or a network icon URL, and a mutable selection flag. The class writes itself to a Parcel
 * and reads itself back by hand. SkillFilterData parcels lists of these items through the same two
 * methods, so any change to the field layout affects both.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.MyApplication
import com.caldetia.android.R

data class SkillFilterItem(
    val id: String,
    val name: String,
    val enName: String? = null,
    val iconResId: Int? = null, //for local
    val secondIconResId: Int? = null, //for gender
    val iconUrl: String? = null,  //for network
    var isSelected: Boolean? = false
): Parcelable{
    /**
     * Recognizes the "All" entry by comparing its name with the current localized all-option
     * string, not by its id, so the result depends on the current locale and any item with that
     * name counts.
     */
    fun isAll(): Boolean{
        return name == MyApplication.appContext!!.getString(R.string.all_option)
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(enName)
        // Nullable Int and Boolean fields are written as a flag, 0 for null and 1 otherwise,
        // followed by the value only when present; isSelected true becomes 1,1, false becomes 1,0
        // and null a single 0.
        if(iconResId == null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            parcel.writeInt(iconResId)
        }
        if(secondIconResId == null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            parcel.writeInt(secondIconResId)
        }
        parcel.writeString(iconUrl)
        if(isSelected == null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            parcel.writeInt(if(isSelected == true) 1 else 0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SkillFilterItem> {
        override fun createFromParcel(parcel: Parcel): SkillFilterItem {
            // Reads the fields in the order they were written; id and name are asserted non-null,
            // so a parcel holding null for either one throws.
            return SkillFilterItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else{
                    val str = parcel.readInt()
                    if(str == 0) false else true
                }
            )
        }

        override fun newArray(size: Int): Array<SkillFilterItem?> {
            return arrayOfNulls(size)
        }
    }

}
