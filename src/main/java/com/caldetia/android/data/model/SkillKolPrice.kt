/*
 * Holds a price string and an optional selection flag, parcelled as the string followed by a
 * presence-flagged boolean that the constructor decodes in the same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class SkillKolPrice(var price: String?,
                    var isSelected: Boolean?): Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )



    override fun describeContents(): Int  =  0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(price)
        // For null the outer writeInt gets 0. Otherwise the inner writeInt(1) first writes the
        // presence flag, and then the outer call writes 1 or 0, so true goes out as 1, 1.
        dest.writeInt(isSelected.let {  if (it ==null) 0 else { dest.writeInt(1)
            if (it==true)1 else 0
        } })
    }


    /**
     * Treats a null flag as not selected.
     */
    fun  isItemSelected():Boolean{
        if (isSelected==null)return false
        return isSelected!!
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<SkillKolPrice> {
            override fun createFromParcel(source: Parcel): SkillKolPrice = SkillKolPrice(source)
            override fun newArray(size: Int): Array<SkillKolPrice?> = arrayOfNulls(size)
        }
    }
}
