/*
 * Carries a nullable show flag and a nullable URL string across Android Parcels. writeToParcel and
 * the Parcel constructor must handle the same fields in the same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class LotteryEnter(
    var show: Boolean?,
    var urlV2: String?
) : Parcelable{
    /**
     * A leading int of 0 restores show as null. Otherwise a second int is read, and any nonzero
     * value means true.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt()==0)null else parcel.readInt()!=0,
        parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (show==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (show!!) 1 else 0)
        }
        parcel.writeString(urlV2)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LotteryEnter> = object : Parcelable.Creator<LotteryEnter> {
            override fun createFromParcel(source: Parcel): LotteryEnter = LotteryEnter(source)
            override fun newArray(size: Int): Array<LotteryEnter?> = arrayOfNulls(size)
        }
    }
}
