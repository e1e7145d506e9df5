/*
 * Describes one advertising entry and writes it into a Parcel field by field, with the parcel
 * constructor reading the fields back in the same order that writeToParcel writes them. The
 * optional content is preceded by a 0/1 flag so that a null can be restored.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class AdvertisingItem(
    val advIndex: Int,
    val advType: String,
    val advContent: AdvertisingContent? = null,
    val activeSign: String?
) : Parcelable {
    /**
     * True only for an exact match on activeSign, so a null activeSign makes both flags false.
     */
    val isNewPlayerArea: Boolean
        get() = activeSign == "new_player_area"
    
    val isNewPlayerArea2: Boolean
        get() = activeSign == "new_player_area_2"
    
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else AdvertisingContent.CREATOR.createFromParcel(parcel),
        parcel.readString()
    ) {}
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(advIndex)
        parcel.writeString(advType)
        val advContent = this.advContent
        if (advContent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            advContent.writeToParcel(parcel, flags)
        }
        parcel.writeString(activeSign)
    }
    
    override fun describeContents(): Int = 0
    
    companion object CREATOR : Parcelable.Creator<AdvertisingItem> {
        override fun createFromParcel(parcel: Parcel): AdvertisingItem {
            return AdvertisingItem(parcel)
        }
        
        override fun newArray(size: Int): Array<AdvertisingItem?> {
            return arrayOfNulls(size)
        }
    }
}
