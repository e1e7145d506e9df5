/*
 * Parcels a nullable award head box URL and two nullable Boolean flags. Each flag is written as a
 * presence int, then 1 or 0. Completion is reported only when both flags are true.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class UniversityEntry(val awardHeadBoxUrl: String?, var course: Boolean?, var autoreply:Boolean?):Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if(it==0) null else parcel.readInt()!=0 },
        parcel.readInt().let { if(it==0) null else parcel.readInt()!=0 })
    // 读取数据的顺序必须与写入时一致

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Null counts as not done, so the result is false if either flag is null or false.
     */
    fun isAllCompleted() = course == true && autoreply==true
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 写入的顺序必须与读取时一致
        parcel.writeString(awardHeadBoxUrl)
        // Example: course = true writes 1 then 1, while course = null writes only 0, which the
        // constructor reads back as null.
        if(course==null)  parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (course!!) 1 else 0) }
        if(autoreply==null)  parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (autoreply!!) 1 else 0) }
    }

    companion object CREATOR : Parcelable.Creator<UniversityEntry> {
        override fun createFromParcel(parcel: Parcel): UniversityEntry {
            return UniversityEntry(parcel)
        }

        override fun newArray(size: Int): Array<UniversityEntry?> {
            return arrayOfNulls(size)
        }
    }


}
