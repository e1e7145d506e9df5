/*
 * Describes a skill level with optional index, id, name, selection flag, English name and icon
 * URL, parcelled field by field in declaration order. It also supplies its picker text, using an
 * empty string when name is null.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import picker.ChatClipboardHelper

class SkillLevel(
    var index:Int?,
    val id: Int?,
    val name: String?,
    var isSelected:Boolean?,
    var enName:String? = null,
    var levelIconUrl:String? = null
): Parcelable, ChatClipboardHelper {

    // Nullable values are stored as a presence flag (0 = null, 1 = present) followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    )



    override fun describeContents(): Int  =  0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable Int or Boolean is written as a flag then a value, and the constructor
        // reads them in the same sequence. Reordering either side shifts every later field.
        index.let {  if (it ==null) dest.writeInt(0) else { dest.writeInt(1)
            dest.writeInt(it)
        } }
        id.let {  if (it ==null) dest.writeInt(0) else { dest.writeInt(1)
            dest.writeInt(it)
        } }
        dest.writeString(name)
        isSelected.let {  if (it ==null) dest.writeInt(0) else { dest.writeInt(1)
            // true is written as 1 and false as 0; the constructor turns it back into a Boolean by
            // comparing with 0.
            dest.writeInt(if (it) 1 else 0)
        } }
        dest.writeString(enName)
        dest.writeString(levelIconUrl)
    }

    override fun getPickerViewText(): String {
        return name?:""
    }

    companion object {


        @JvmField
        val CREATOR = object: Parcelable.Creator<SkillLevel> {
            override fun createFromParcel(source: Parcel): SkillLevel = SkillLevel(source)
            override fun newArray(size: Int): Array<SkillLevel?> = arrayOfNulls(size)
        }
    }
}
