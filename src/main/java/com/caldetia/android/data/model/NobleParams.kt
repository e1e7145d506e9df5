/*
 * Lets a noble info, the user's noble info and a buy type travel together through a Parcel, with
 * the two nested objects flattened inline.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class NobleParams(
    val nobleInfo: NobleInfo,
    val userNobleInfo: UserNobleInfo,
    val nobleBuyType: NobleBuyType
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written inline without class or null markers, so createFromParcel must read them through
        // their CREATORs in this same order.
        nobleInfo.writeToParcel(parcel, flags)
        userNobleInfo.writeToParcel(parcel, flags)
        parcel.writeString(nobleBuyType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NobleParams> {
        override fun createFromParcel(parcel: Parcel): NobleParams {
            val nobleInfo = NobleInfo.CREATOR.createFromParcel(parcel)
            val userNobleInfo = UserNobleInfo.CREATOR.createFromParcel(parcel)
            // valueOf throws for a name with no matching constant.
            val nobleBuyType = NobleBuyType.valueOf(parcel.readString()!!)
            return NobleParams(nobleInfo, userNobleInfo, nobleBuyType)
        }

        override fun newArray(size: Int): Array<NobleParams?> {
            return arrayOfNulls(size)
        }
    }
}
