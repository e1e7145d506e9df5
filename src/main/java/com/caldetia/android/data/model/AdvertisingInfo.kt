/*
 * Carries an optional list of advertising items between Android components as a Parcelable and
 * turns its image entries into a map keyed by slot. The parcel constructor must read exactly what
 * writeToParcel writes, in the same order: a 0/1 presence flag, then the size, then each item
 * through AdvertisingItem's own parcel code.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class AdvertisingInfo(
    val advs: List<AdvertisingItem>? = null
) : Parcelable {
    
    fun convertToMap(): Map<Int, AdvertisingItem> {
        val info = linkedMapOf<Int, AdvertisingItem>()
        advs?.forEach { item ->
            if (item.advType == "image" && item.advContent != null) {
                val pos = item.advIndex
                // Even indexes move up to the next odd slot, so 2 and 3 both land on key 3 and the
                // later item replaces the earlier one; a null list gives an empty map.
                info[if (pos % 2 == 0) pos + 1 else pos] = item
            }
        }
        return info
    }
    
    // A 0/1 presence flag precedes the list size and its items
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<AdvertisingItem>(size).apply {
                repeat(size) { add(AdvertisingItem.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {}
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val advs = this.advs
        if (advs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(advs.size)
            advs.forEach { it.writeToParcel(parcel, flags) }
        }
    }
    
    override fun describeContents(): Int = 0
    
    companion object CREATOR : Parcelable.Creator<AdvertisingInfo> {
        override fun createFromParcel(parcel: Parcel): AdvertisingInfo {
            return AdvertisingInfo(parcel)
        }
        
        override fun newArray(size: Int): Array<AdvertisingInfo?> {
            return arrayOfNulls(size)
        }
    }
}
