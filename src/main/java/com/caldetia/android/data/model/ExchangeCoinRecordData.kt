/*
 * Wraps a list of exchange records plus a next string for Parcel transfer. Each ExchangeCoinRecord
 * is written through its own writeToParcel and read back with ExchangeCoinRecord.createFromParcel,
 * so the list layout depends on that class keeping its field order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class ExchangeCoinRecordData (
    val recordList: List<ExchangeCoinRecord>?,
    val next: String?,
): Parcelable{
    companion object CREATOR : Parcelable.Creator<ExchangeCoinRecordData> {
        override fun createFromParcel(parcel: Parcel): ExchangeCoinRecordData {
            // Presence flag, then the size, then each record without a per-item marker
            val list: ArrayList<ExchangeCoinRecord>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                var i = 0
                // Reads exactly size records. Because items carry no marker of their own, the loop
                // relies on the count written before them; for example, flag 1, size 2, then two
                // record layouts.
                while (i != size) {
                    list.add(ExchangeCoinRecord.createFromParcel(parcel))
                    i++
                }
            }
            return ExchangeCoinRecordData(
                list,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ExchangeCoinRecordData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only 0, and an empty list writes 1 then 0, so the reader can tell
        // null from empty.
        if (recordList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(recordList.size)
            for (record in recordList) {
                record.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(next)
    }
}
