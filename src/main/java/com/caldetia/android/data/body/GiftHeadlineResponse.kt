/*
 * Flattens a gift headline response into a Parcel and rebuilds it. The list is written first, with
 * a presence flag, a count and each element, and the action follows through Java serialization.
 * createFromParcel reads these fields in the same order, so any change on one side must be made on
 * the other.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable

import com.vallavan.action.ActionBean

data class GiftHeadlineResponse(
    val list: List<GiftHeadlineData>?,
    val action: ActionBean<Any>?
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a null list, and 1 plus the size keeps an empty list apart from null.
        // For example, two items write 1, 2, then both elements.
        if (list == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            val size = list.size
            parcel.writeInt(size)
            for (i in 0 until size) {
                list[i].writeToParcel(parcel, flags)
            }
        }
        parcel.writeSerializable(action)
    }

    companion object CREATOR : Parcelable.Creator<GiftHeadlineResponse> {
        override fun createFromParcel(parcel: Parcel): GiftHeadlineResponse {
            val _list: MutableList<GiftHeadlineData>?
            if (parcel.readInt() == 0) _list = null else {
                val n = parcel.readInt()
                _list = mutableListOf()
                repeat(n) {
                    // Each element must read back exactly what its writeToParcel wrote, or the
                    // action read that follows will be misaligned.
                    _list.add(GiftHeadlineData.CREATOR.createFromParcel(parcel))
                }
            }
            val _action: ActionBean<Any>? = parcel.readSerializable() as ActionBean<Any>?
            return GiftHeadlineResponse(_list, _action)
        }

        override fun newArray(size: Int): Array<GiftHeadlineResponse?> {
            return arrayOfNulls(size)
        }
    }
}
