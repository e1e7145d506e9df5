/*
 * Holds a single nullable follow flag and parcels it as a presence int followed by a value int.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FollowUser(
    val follow: Boolean?
) : Parcelable{

    companion object CREATOR : Parcelable.Creator<FollowUser> {
        override fun createFromParcel(parcel: Parcel): FollowUser {
            return FollowUser(
                if(parcel.readInt()==0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FollowUser?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null writes just 0; true writes 1 then 1, and false writes 1 then 0, which
        // createFromParcel reads back in that same order.
        if(follow == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(if(follow) 1 else 0)
        }
    }
}
