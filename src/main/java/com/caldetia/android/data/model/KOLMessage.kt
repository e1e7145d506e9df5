/*
 * Wraps a KOLOrder and an expire value for Parcel transport. The order is written inline by its
 * own writeToParcel and read back by KOLOrder.CREATOR from the same Parcel, so the expire flag is
 * found only if both sides agree on the order's layout.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class KOLMessage(
    var order: KOLOrder?,
    var expire: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else KOLOrder.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The mutable properties are copied into locals so the null checks can smart-cast them,
        // since a var property cannot be smart-cast.
        val order = this@KOLMessage.order
        if (order == null) {
            writeInt(0)
        } else {
            writeInt(1)
            order.writeToParcel(this, flags)
        }
        val expire = this@KOLMessage.expire
        if (expire == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(expire)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KOLMessage> = object : Parcelable.Creator<KOLMessage> {
            override fun createFromParcel(source: Parcel): KOLMessage = KOLMessage(source)
            override fun newArray(size: Int): Array<KOLMessage?> = arrayOfNulls(size)
        }
    }
}
