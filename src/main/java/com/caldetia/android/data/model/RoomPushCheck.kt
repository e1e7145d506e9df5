/*
 * Pairs an optional boolean with an optional action and parcels both. The constructor reads back
 * exactly what writeToParcel writes, in the same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.vallavan.action.ActionBean

data class RoomPushCheck(
    //是否允许推送
    val allowPush: Boolean?,
    val action: ActionBean<Any>?
) : Parcelable {
    /**
     * The boolean takes two ints: null is [0], true is [1, 1] and false is [1, 0]. The action is
     * read as a Serializable and cast back unchecked.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readSerializable() as ActionBean<Any>?
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (allowPush == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (allowPush) 1 else 0)
        }
        parcel.writeSerializable(action)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoomPushCheck> {
            override fun createFromParcel(parcel: Parcel): RoomPushCheck {
                return RoomPushCheck(parcel)
            }

            override fun newArray(size: Int): Array<RoomPushCheck?> {
                return arrayOfNulls(size)
            }
        }
    }

}
