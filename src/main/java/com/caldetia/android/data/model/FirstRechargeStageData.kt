/*
 * Holds one stage of a first-recharge offer: SKU id and amount, title, stage number and award
 * list, plus vars that default to null (product detail, two counts, a coin award and a picture).
 * It is flattened into an Android Parcel by hand. writeToParcel emits every field in declaration
 * order, and the private constructor, reached through CREATOR.createFromParcel, reads them back in
 * that same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class FirstRechargeStageData(
    val skuId: String?,
    val skuAmount: Int?,
    val title: String?,
    val stage: Int?,
    val awardDatas: List<FirstRechargeAward>?,

    var productDetail: SkuDetailData? = null,
    var skuTimes: Int? = null,
    var stageTimes: Int? = null,
    var awardCoin: Int? = null,
    var safePic: String? = null,
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt().run {
            // The count read after the flag is both the initial capacity and the number of awards
            // decoded. Each award is read straight from this parcel, so its layout must match what
            // award.writeToParcel produces below.
            val list = ArrayList<FirstRechargeAward>(this)
            for (index in 0 until this) {
                list.add(parcelableCreator<FirstRechargeAward>().createFromParcel(parcel))
            }
            list
        },
        if (parcel.readInt() == 0) null else SkuDetailData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),

        ) {
    }

    /**
     * Write order must mirror the private constructor field by field, because swapping two writes
     * or adding a field to only one side shifts every later read. For example, skuAmount = 5
     * writes 1 then 5, while null writes only 0, so the reader consumes one int instead of two.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(skuId)
        if (skuAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(skuAmount)
        }
        parcel.writeString(title)
        if (stage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stage)
        }
        if (awardDatas == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes first so the reader knows how many awards follow. An empty list writes
            // 1 then 0 and reads back as an empty list, not null.
            parcel.writeInt(awardDatas.size)
            for (award in awardDatas) {
                award.writeToParcel(parcel, flags)
            }
        }
        // The var is copied into a local so the null check can smart-cast it for the call below;
        // the same pattern is used for skuTimes, stageTimes and awardCoin.
        val productDetail = this.productDetail
        if (productDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            productDetail.writeToParcel(parcel, flags)
        }
        val skuTimes = this.skuTimes
        if (skuTimes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(skuTimes)
        }
        val stageTimes = this.stageTimes
        if (stageTimes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stageTimes)
        }
        val awardCoin = this.awardCoin
        if (awardCoin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(awardCoin)
        }
        parcel.writeString(safePic)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's parcel machinery finds it as the static creator; newArray returns
     * an all-null array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<FirstRechargeStageData> {
        override fun createFromParcel(parcel: Parcel): FirstRechargeStageData {
            return FirstRechargeStageData(parcel)
        }

        override fun newArray(size: Int): Array<FirstRechargeStageData?> {
            return arrayOfNulls(size)
        }
    }
}
