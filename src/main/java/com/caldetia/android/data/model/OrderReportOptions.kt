/*
 * Wraps an optional list of OrderReportOption so it can travel through an Android Parcel.
 * writeToParcel and createFromParcel must keep the same layout: an int flag (0 for null), then a
 * size, then each item in list order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.appcompat.widget.d1
import androidx.media3.common.f_2
import kotlinx.parcelize.parcelableCreator

data class OrderReportOptions(val list: List<OrderReportOption>?) :Parcelable{
    companion object CREATOR : android.os.Parcelable.Creator<OrderReportOptions> {
        override fun createFromParcel(parcel: Parcel): OrderReportOptions {
            // Zero means the writer had a null list and nothing else follows; any other value
            // means a size comes next.
            val hasList = parcel.readInt();
            val list : ArrayList<OrderReportOption>? = if (hasList == 0) null else {
                val size = parcel.readInt();
                val items : ArrayList<OrderReportOption> = ArrayList(size);

                // each call reads one item into the list and returns the next index
                var index = 0
                // The loop stops only when the returned index equals size; with size 0 the body
                // never runs and the result is an empty, non-null list.
                while(index != size){
                    index = f_2.readItem(parcelableCreator<OrderReportOption>(),
                    parcel,
                    items,
                    index,
                    1)
                }
                items
            }
            return OrderReportOptions(list)
        }

        override fun newArray(size: Int): Array<OrderReportOptions?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        val list = this.list
        // A null list is written as a single 0, which createFromParcel reads as hasList and
        // returns null.
        if(list == null){
            out.writeInt(0)
        }else{
            // writes the presence flag and the size, then the items follow
            val iterator = d1.d(out, 1, list);

            // Items are written in list order with the caller's flags, so createFromParcel
            // rebuilds them in that order.
            while (iterator.hasNext()){
                val item = iterator.next();
                (item as OrderReportOption).writeToParcel(out, flags);
            }
        }

    }
}
