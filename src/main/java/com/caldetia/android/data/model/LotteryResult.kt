/*
 * Holds a lottery draw outcome (status, won item, prize type, texts and optional timestamps) and
 * moves it across Android Parcels. Nullable Boolean and Long fields are written as an int presence
 * flag, followed by the value only when it is present. The Parcel constructor must therefore read
 * flags and values in exactly the order writeToParcel writes them. Derived getters turn createTime
 * and countDownEndAt into a countdown span, and isShowNewLottery compares countDownEndAt with the
 * server clock.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import clock.ServerClock

data class LotteryResult(
    var status: Int,
    val itemId: Int,
    val itemName: String,
    var prizeType: Int,
    var describ: String,
    var discount: String,
    var useNewLuckyWheel: Boolean? = false,
    var highLightText: String?,
    var createTime: Long?,
    // 现在时间
    var currentTime: Long?,
    var countDownEndAt: Long?,
    var discountName: String?
) : Parcelable {
    /**
     * A flag of 0 yields null without reading a value. Otherwise the following int or long is read
     * as the value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt()==0)null else parcel.readInt()!=0,
        parcel.readString(),
        if (parcel.readInt()==0)null else parcel.readLong(),
        if (parcel.readInt()==0)null else parcel.readLong(),
        if (parcel.readInt()==0)null else parcel.readLong(),
        parcel.readString()
    )

    // Whole days from creation until the countdown ends, never negative
    val offValidTime: Long
        get() {
            if (countDownEndAt == null || createTime == null) return 0L
            // Integer division truncates: a gap of 100,000,000 ms gives 1 day, and 172,800,000 ms
            // gives 2.
            val offValidTime = (countDownEndAt!! - createTime!!) / (24 * 60 * 60 * 1000)
            return if (offValidTime < 0) 0L else offValidTime
        }

    /**
     * Gives the same gap as offValidTime but left in milliseconds. It is 0 when either timestamp
     * is null or the end comes before creation.
     */
    val offValidTimeLong: Long
        get() {
            if (countDownEndAt == null || createTime == null) return 0L
            val offValidTime = (countDownEndAt!! - createTime!!)
            return if (offValidTime < 0) 0L else offValidTime
        }

    /**
     * Returns true only when the countdown end is still later than ServerClock's current time and
     * status equals 1. A null end returns false.
     */
    fun isShowNewLottery(): Boolean{
        return countDownEndAt!=null && countDownEndAt!!>ServerClock.getInstance().currentTimeMillis() &&status==1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeInt(itemId)
        parcel.writeString(itemName)
        parcel.writeInt(prizeType)
        parcel.writeString(describ)
        parcel.writeString(discount)
        if (useNewLuckyWheel==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (useNewLuckyWheel!!) 1 else 0)
        }
        parcel.writeString(highLightText)
        if (createTime==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(createTime!!)
        }
        if (currentTime==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(currentTime!!)
        }
        if (countDownEndAt==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(countDownEndAt!!)
        }
        parcel.writeString(discountName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LotteryResult> = object : Parcelable.Creator<LotteryResult> {
            override fun createFromParcel(source: Parcel): LotteryResult = LotteryResult(source)
            override fun newArray(size: Int): Array<LotteryResult?> = arrayOfNulls(size)
        }
    }
}
