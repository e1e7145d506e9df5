/*
 * BoxSegmentModule groups a list of BoxSegment records with a BoxSegmentProgress. It parcels both
 * by calling each element's own writeToParcel and CREATOR. The list goes in before the progress,
 * and createFromParcel reads them back in that order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class BoxSegmentModule(val boxSegmentList: List<BoxSegment>?, val progress: BoxSegmentProgress?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "BoxSegmentModule(boxSegmentList=$boxSegmentList, progress=$progress)"
    }

    /**
     * Each part starts with a presence int, and the list then adds its size. Three segments
     * therefore write 1, 3 and three segment records.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        boxSegmentList.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1)
                out.writeInt(it.size)
                it.forEach { boxSegment ->
                    boxSegment.writeToParcel(out, flags)
                }
            }
        }
        
        progress.let { 
            if (it == null) out.writeInt(0) else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<BoxSegmentModule> {
        override fun createFromParcel(parcel: Parcel): BoxSegmentModule {
            return BoxSegmentModule(
                boxSegmentList = if (parcel.readInt() == 0) null else ArrayList<BoxSegment>().also {
                    // The count read here sets how many BoxSegment records are read into the list.
                    List(parcel.readInt()) {_ ->
                        it.add(BoxSegment.CREATOR.createFromParcel(parcel))
                    }
                },
                progress = if (parcel.readInt() == 0) null else BoxSegmentProgress.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<BoxSegmentModule?> = arrayOfNulls(size)
    }
}
