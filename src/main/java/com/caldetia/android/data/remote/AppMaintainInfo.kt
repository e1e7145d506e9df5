/*
 * Holds an optional begin and end time and moves them through a Parcel so that either may be null.
 * Each time is written as an int flag, with 0 meaning null, and otherwise FollowUtils writes the
 * flag and the long. createFromParcel reads beginTime, then endTime, in that same order.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable

import com.caldetia.android.ui.follow.FollowUtils

data class AppMaintainInfo(val beginTime: Long?, val endTime: Long?) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        if (beginTime == null) {
            parcel.writeInt(0)
        } else {
            FollowUtils.writeIntAndLong(parcel, 1, beginTime)
        }

        if (endTime == null) {
            parcel.writeInt(0)
        } else {
            FollowUtils.writeIntAndLong(parcel, 1, endTime)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AppMaintainInfo> {
        /**
         * Any nonzero flag counts as present, so a parcel holding 1, 500L, 0 yields beginTime 500
         * and endTime null.
         */
        override fun createFromParcel(`in`: Parcel) =
                AppMaintainInfo(if (`in`.readInt() == 0) {
                    null
                } else {
                    (`in`.readLong())
                },
                        if (`in`.readInt() == 0) {
                            null
                        } else {
                            (`in`.readLong())
                        }
                )

        override fun newArray(size: Int) = arrayOfNulls<AppMaintainInfo>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppMaintainInfo> = Creator()
    }
}
