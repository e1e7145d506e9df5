/*
 * Wraps an optional NobleSimpleInfo for parcelling, marking its presence with 1 or 0 before the
 * nested object's own fields.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class NobleCommandMessage(val nobleInfo: NobleSimpleInfo?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // apply returns nobleInfo itself, so the run branch executes only when nobleInfo is null.
        // Inside apply, this refers to nobleInfo, not the message.
        this.nobleInfo?.apply {
            out.writeInt(1)
            this.writeToParcel(out, flags)

        } ?: run {
            out.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<NobleCommandMessage> {
        override fun createFromParcel(parcel: Parcel): NobleCommandMessage {
            return NobleCommandMessage(if (parcel.readInt() == 0) null else NobleSimpleInfo.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<NobleCommandMessage?> {
            return arrayOfNulls(size)
        }
    }
}
