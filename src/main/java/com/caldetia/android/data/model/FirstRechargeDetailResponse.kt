/*
 * Carries the first-recharge detail from the server and lets it pass between Android components as
 * a Parcelable. writeToParcel writes the fields in declaration order, and the CREATOR companion
 * rebuilds an instance by reading that same sequence back, so the two must stay in step. Stage
 * entries and currency info are written and read by their own parcel methods.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Every field is nullable; a null survives a parcel round trip because nullable numbers, booleans,
 * the stage list and the currency info each get a presence marker.
 */
data class FirstRechargeDetailResponse(

    var popup: Boolean?,
    var link: String?,
    var descUrl: String?,

    var show: Boolean?,
    var skuIds: List<String>?, //后台可以购买的档位列表

    var aaaSec: Int?,
    var bbbSec: Int?,
    var rechargeAwaedStage: Int?,
    var skuTimes: Int?, //次数
    var stageTimes: Int?, //期数

    var stageDatas: List<FirstRechargeStageData>?, //期数具体数据

    var groupName: String?,      //ab组名称

    var currencyInfo: FirstRechargeCurrencyInfo?,      //货币信息
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FirstRechargeDetailResponse> {
        override fun createFromParcel(parcel: Parcel): FirstRechargeDetailResponse {
            // Arguments are read in constructor order, matching writeToParcel. A leading 0 gives
            // null without reading a second int; otherwise the next int is the value, and for
            // booleans nonzero means true.
            return FirstRechargeDetailResponse(
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.createStringArrayList(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else MutableList(parcel.readInt()) {
                    // Runs once per entry, using the count read just before, so a marker of 1
                    // followed by 3 reads three stage entries.
                    FirstRechargeStageData.CREATOR.createFromParcel(parcel)
                } },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcelableCreator<FirstRechargeCurrencyInfo>().createFromParcel(parcel) },
            )
        }
        override fun newArray(size: Int): Array<FirstRechargeDetailResponse?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are written as a presence flag followed by the value
        parcel.writeInt(popup?.let { 1 } ?: 0)
        // For example, false writes 1 then 0, while null writes only a single 0.
        popup?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(link)
        parcel.writeString(descUrl)
        parcel.writeInt(show?.let { 1 } ?: 0)
        show?.let { parcel.writeInt(if (it) 1 else 0) }
        // Android writes a null list as length -1, which createStringArrayList reads back as null.
        parcel.writeStringList(skuIds)
        parcel.writeInt(aaaSec?.let { 1 } ?: 0)
        aaaSec?.let { parcel.writeInt(aaaSec!!) }
        parcel.writeInt(bbbSec?.let { 1 } ?: 0)
        bbbSec?.let { parcel.writeInt(bbbSec!!) }
        parcel.writeInt(rechargeAwaedStage?.let { 1 } ?: 0)
        rechargeAwaedStage?.let { parcel.writeInt(rechargeAwaedStage!!) }
        parcel.writeInt(skuTimes?.let { 1 }?: 0)
        skuTimes?.let { parcel.writeInt(skuTimes!!) }
        parcel.writeInt(stageTimes?.let { 1 }?: 0)
        stageTimes?.let { parcel.writeInt(stageTimes!!) }
        parcel.writeInt(stageDatas?.let { 1 } ?: 0)
        stageDatas?.let {
            // The size precedes the entries so the reader knows how many to rebuild.
            parcel.writeInt(it.size)
            for (i in it) {
                i.writeToParcel(parcel,flags)
            }
        }
        parcel.writeString(groupName)
        parcel.writeInt(currencyInfo?.let { 1 } ?: 0)
        currencyInfo?.let { it.writeToParcel(parcel,flags) }
    }
}
