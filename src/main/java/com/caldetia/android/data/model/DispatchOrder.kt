/*
 * Describes a dispatch order that is flattened into a Parcel in declaration order and rebuilt by
 * the Parcel constructor, while isFinished works out completion from status.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class DispatchOrder(
    // 技能图标
    val skillImageUrl: String,
    // 技能名称
    val skillName:String,
    // 状态，create 表示进行中
    val status: String,
    // 最大价格
    val maxPrice: Int,
    // 最小价格
    val minPrice: Int,
    // 类型
    val nodes: String,
    // 进房 房间id
    val roomId: Long
) : Parcelable {
    /**
     * The string fields are non-null, so each !! read throws if the parcel holds null where a
     * string is expected, and the read order has to match writeToParcel one-for-one.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(skillImageUrl)
        parcel.writeString(skillName)
        parcel.writeString(status)
        parcel.writeInt(maxPrice)
        parcel.writeInt(minPrice)
        parcel.writeString(nodes)
        parcel.writeLong(roomId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * 是否已完成
     */
    fun isFinished(): Boolean{
        // Any status other than exactly "create" counts as finished, including a different casing
        // such as "Create".
        return status != "create"
    }

    companion object CREATOR : Parcelable.Creator<DispatchOrder> {
        override fun createFromParcel(parcel: Parcel): DispatchOrder {
            return DispatchOrder(parcel)
        }

        override fun newArray(size: Int): Array<DispatchOrder?> {
            return arrayOfNulls(size)
        }
    }
}
