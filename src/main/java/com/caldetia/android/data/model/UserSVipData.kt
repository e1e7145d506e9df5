/*
 * Holds a user's SVIP tier list and current tier, answers tier questions from them, and moves
 * between processes as a Parcelable. getNextSVipBean walks a fixed tier chain against svipList,
 * while the other checks read only currSvipInfo or the SSS entry. The Parcel constructor must read
 * fields in exactly the order writeToParcel writes them.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.ui.vipLevel.SvipLevelEnum
import kotlinx.parcelize.parcelableCreator

data class UserSVipData(val svipList: List<SVipConfig>?, val currSvipInfo: CurrentSVipInfo?) :
    Parcelable {
    /**
     * Finds the tier after the current one along S1, S2, S3, SS1, SS2, SS3, SSS by matching
     * svipLevel in svipList; e.g. a current SS1 returns the SS2 entry if listed. Gives null for an
     * empty list, no current info, an unmatched level, SSS itself, or a missing next entry.
     */
    fun getNextSVipBean(): SVipConfig? {
        if (svipList.isNullOrEmpty()) return null
        return when (currSvipInfo?.svipLevel) {
            SvipLevelEnum.S1.level -> {
                svipList.find { it1 -> it1.svipLevel == SvipLevelEnum.S2.level }
            }
            SvipLevelEnum.S2.level -> {
                svipList.find { it1 -> it1.svipLevel == SvipLevelEnum.S3.level }

            }
            SvipLevelEnum.S3.level -> {
                svipList.find { it1 -> it1.svipLevel == SvipLevelEnum.SS1.level }

            }
            SvipLevelEnum.SS1.level -> {
                svipList.find { it1 -> it1.svipLevel == SvipLevelEnum.SS2.level }

            }
            SvipLevelEnum.SS2.level -> {
                svipList.find { it1 -> it1.svipLevel == SvipLevelEnum.SS3.level }

            }
            SvipLevelEnum.SS3.level -> {
                svipList.find { it1 -> it1.svipLevel == SvipLevelEnum.SSS.level }

            }
            else -> null
        }
    }

    fun getMaxSVIPName(): String {
        if (svipList.isNullOrEmpty()) return ""
        return svipList.find { it.svipLevel == SvipLevelEnum.SSS.level }?.svipName ?: ""
    }

    fun isMaxSVIPLevel(): Boolean {
        // A missing info or level is compared as 0.
        return SvipLevelEnum.SSS.level == (currSvipInfo?.svipLevel ?: 0)
    }

    fun isNotOpenVip(): Boolean {
        // Zero or negative levels count as not open, the same as missing info or a missing level.
        return currSvipInfo == null || currSvipInfo.svipLevel == null || currSvipInfo.svipLevel!! <= 0
    }

    // Each nullable part is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            // Element count written by writeToParcel; the items follow one after another with no
            // per-item flag.
            val size = parcel.readInt()
            ArrayList<SVipConfig>(size).apply {
                repeat(size) { add(parcelableCreator<SVipConfig>().createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() != 0) parcelableCreator<CurrentSVipInfo>().createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (svipList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(svipList.size)
            for (config in svipList) {
                config.writeToParcel(parcel, flags)
            }
        }
        if (currSvipInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currSvipInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserSVipData> {
            override fun createFromParcel(parcel: Parcel): UserSVipData {
                return UserSVipData(parcel)
            }

            override fun newArray(size: Int): Array<UserSVipData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
