/*
 * Carries an optional dialog flag and an optional ActionBean through a Parcel, writing fields in
 * exactly the order the Parcel constructor reads them back.
 */
package com.caldetia.android.ui.wallet

import android.os.Parcel
import android.os.Parcelable
import com.vallavan.action.ActionBean

data class RechargeTipData(val showDialog: Boolean?, val action: ActionBean<Any>?) : Parcelable {
    /**
     * The nullable Boolean takes two ints, a presence marker and then the value; true is written
     * as 1,1, false as 1,0, and null as a single 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readSerializable() as ActionBean<Any>?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (showDialog == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showDialog) 1 else 0)
        }
        // The action goes through Java serialization and comes back through an unchecked cast to
        // ActionBean<Any>?.
        parcel.writeSerializable(action)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RechargeTipData> {
            override fun createFromParcel(parcel: Parcel): RechargeTipData {
                return RechargeTipData(parcel)
            }

            override fun newArray(size: Int): Array<RechargeTipData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
