/*
 * Carries an optional gift guide config and an optional show flag through Android Parcels. Each
 * nullable field is written as a presence int followed by its value, and read back in the same
 * order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class RoomGiftGuideData(val config:GiftGuideConfig?,val show:Boolean?):
    Parcelable {
     /**
      * A 0 marker means null. Otherwise config is read through GiftGuideConfig.CREATOR, and show
      * reads a second int where any nonzero value is true. For example, 1,1 gives true.
      */
     constructor(parcel: Parcel) : this(
        parcel.readInt().let { if(it==0) null else GiftGuideConfig.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if(it==0) null else parcel.readInt()!=0 }) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(config==null){
            parcel.writeInt(0);
        }else{
            parcel.writeInt(1);
            config.writeToParcel(parcel,flags);
        }
        if(show==null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (show)  1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<RoomGiftGuideData> {
        override fun createFromParcel(parcel: Parcel): RoomGiftGuideData {
            return RoomGiftGuideData(parcel)
        }

        override fun newArray(size: Int): Array<RoomGiftGuideData?> {
            return arrayOfNulls(size)
        }
    }

}
