/*
 * Wraps a list of IdentityConfig entries for a Parcel. writeToParcel writes a presence flag, a
 * count and each entry through IdentityConfig's own writer, and createFromParcel reverses those
 * steps into an ArrayList.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class IdentityConfigData(var datas: List<IdentityConfig>?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty list still takes this branch and writes 1 then 0, so it comes back as an empty
        // list, not null.
        datas?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { data ->
                data.writeToParcel(parcel, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IdentityConfigData> {
        override fun createFromParcel(parcel: Parcel): IdentityConfigData {
            return IdentityConfigData(
                parcel.readInt().let {
                    if (it != 0) {
                        val size = parcel.readInt()
                        val datas = ArrayList<IdentityConfig>(size)
                        // Each read consumes exactly one IdentityConfig's fields, so the entries
                        // must follow the count with nothing in between.
                        repeat(size) {
                            datas.add(IdentityConfig.CREATOR.createFromParcel(parcel))
                        }
                        datas
                    } else {
                        null
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<IdentityConfigData?> {
            return arrayOfNulls(size)
        }
    }


}
