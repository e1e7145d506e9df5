/*
 * Holds an optional list of SkillBean, an optional sleeping flag and a URL for adding skills. They
 * are parcelled as the list, the flag and the string, in that order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class SkillListData(var skills: List<SkillBean>?,
                         var sleeping: Boolean?,
                         var addSkillUrl:String?): Parcelable {

    /**
     * Reads the list's presence flag, then its size, then each SkillBean through its CREATOR. An
     * empty list comes back empty rather than null, because its flag is 1 and its size is 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<SkillBean>(size).apply {
                for (i in 0 until size) add(SkillBean.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    )

    override fun describeContents(): Int  =  0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size is written only after the flag of 1, so a null list takes one int and an empty
        // one takes two.
        skills.let {  if (it ==null) dest.writeInt(0) else { dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { skill -> skill.writeToParcel(dest, flags) }
        } }
        sleeping.let {  if (it ==null) dest.writeInt(0) else { dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } }
        dest.writeString(addSkillUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<SkillListData> {
            override fun createFromParcel(source: Parcel): SkillListData = SkillListData(source)
            override fun newArray(size: Int): Array<SkillListData?> = arrayOfNulls(size)
        }
    }

}
