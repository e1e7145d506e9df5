/*
 * Holds three popup statistics as strings and parcels them as three consecutive strings, in the
 * order orderNum, orderCompletedNum, popupNum.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * CV向导弹窗统计信息
 */
data class CVGuidePopupStats(
    var orderNum: String?, // 订单数量
    var orderCompletedNum: String?, // 订单完成数量
    var popupNum: String?, // 弹窗数量
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CVGuidePopupStats> {
        override fun createFromParcel(parcel: Parcel): CVGuidePopupStats {
            // The reads follow the same order as writeToParcel. Strings carry their own null
            // handling, so no presence markers are needed.
            return CVGuidePopupStats(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CVGuidePopupStats?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderNum)
        parcel.writeString(orderCompletedNum)
        parcel.writeString(popupNum)
    }

    override fun toString(): String {
        return "CVGuidePopupStats(orderNum=$orderNum, orderCompletedNum=$orderCompletedNum, popupNum=$popupNum)"
    }


}
