/*
 * Describes one VIP level and writes it into a Parcel field by field, with an optional nested
 * VipPrivilege written inline after a 0/1 presence flag. The constructor reads the same sequence
 * back, so the field order in writeToParcel and in the constructor must stay aligned.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * VIP配置
 */
data class VipConfig(
    val vipLevel: Int,      // VIP等级标识
    val vipName: String,    // VIP等级名称
    val vipPic: String? = null,     // VIP等级图标
    val exp: Int,       // 等级经验值
    val privilege: VipPrivilege? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else VipPrivilege.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(vipLevel)
        parcel.writeString(vipName)
        parcel.writeString(vipPic)
        parcel.writeInt(exp)
        val vipPrivilege = privilege
        if (vipPrivilege == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            vipPrivilege.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VipConfig> {
        override fun createFromParcel(parcel: Parcel): VipConfig {
            return VipConfig(parcel)
        }

        override fun newArray(size: Int): Array<VipConfig?> {
            return arrayOfNulls(size)
        }
    }


}
