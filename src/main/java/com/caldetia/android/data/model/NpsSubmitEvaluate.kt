/*
 * Wraps one optional popup flag for parceling, using the same two-int encoding as NotifyPopupInfo.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class NpsSubmitEvaluate(
    val popup: Boolean?
) : Parcelable {
    /**
     * For example, a written 1, 0 reads back as false, while a lone 0 reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            if (popup == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (popup) 1 else 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * newArray returns an array of nulls that the framework fills in.
     */
    companion object CREATOR : Parcelable.Creator<NpsSubmitEvaluate> {
        override fun createFromParcel(parcel: Parcel): NpsSubmitEvaluate {
            return NpsSubmitEvaluate(parcel)
        }

        override fun newArray(size: Int): Array<NpsSubmitEvaluate?> {
            return arrayOfNulls(size)
        }
    }
}
