/*
 * Carries an optional conversation limit and parcels it as an int presence flag, followed by the
 * value only when it is present, so null and 0 stay distinct.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class ImChatConfig(
    var conversionLimit: Int?
) : Parcelable {
    /**
     * The first readInt consumes the flag. The second runs only when the flag is nonzero, matching
     * the one-int or two-int layout that writeToParcel produces.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying into a local lets the smart cast to Int hold, because the var property could
        // change between the null check and the write.
        val conversionLimit = conversionLimit
        if (conversionLimit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(conversionLimit)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImChatConfig> = object : Parcelable.Creator<ImChatConfig> {
            override fun createFromParcel(parcel: Parcel): ImChatConfig {
                return ImChatConfig(parcel)
            }

            override fun newArray(size: Int): Array<ImChatConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
