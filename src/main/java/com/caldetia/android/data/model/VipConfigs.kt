/*
 * Wraps an optional list of VipConfig entries for passing through a Parcel. A null list is written
 * as a single 0. A present list is written as 1, then its size, then each entry's own fields, and
 * the constructor consumes them in that same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * VIP配置列表
 */
data class VipConfigs(
    val configs: List<VipConfig>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            // 先读数量，再逐个读取
            val size = parcel.readInt()
            // The count read from the parcel pre-sizes the list; a size of 0 yields an empty,
            // non-null list rather than null.
            val list = ArrayList<VipConfig>(size)
            for (i in 0 until size) {
                list.add(VipConfig.CREATOR.createFromParcel(parcel))
            }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = configs
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (config in list) {
                config.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VipConfigs> {
        override fun createFromParcel(parcel: Parcel): VipConfigs {
            return VipConfigs(parcel)
        }

        override fun newArray(size: Int): Array<VipConfigs?> {
            return arrayOfNulls(size)
        }
    }


}
