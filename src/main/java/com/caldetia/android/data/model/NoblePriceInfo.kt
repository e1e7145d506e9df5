/*
 * Holds the price and expiry details of one level as nine nullable numbers and two nullable
 * strings, and lets Android pass them through a Parcel. writeToParcel and the Parcel constructor
 * form a matched pair: both walk the fields in declaration order, so the byte layout is defined
 * only by that shared order. CREATOR is the entry point the framework uses to rebuild an instance,
 * and it simply calls that constructor.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class NoblePriceInfo(
    /**
     * 新购价格
     */
    val buyPrice: Double?,
    /**
     * 新购返赠星钻数量
     */
    val buyReturnCoin: Double?,
    /**
     * 贵族剩余天数
     */
    val exchangeDays: Int?,
    /**
     * 贵族到期时间
     */
    val exchangeTimeMillis: Long?,
    val locale: String?,
    /**
     * 当前贵族等级
     */
    val nobleLevel: Int?,
    /**
     * 续费折扣比例
     */
    val renewalDiscountRatio: Double?,
    /**
     * 续费价格
     */
    val renewalPrice: Double?,
    /**
     * 续费返赠星钻
     */
    val renewalReturnCoin: Double?,
    /**
     * 開通/续费时长
     */
    val time: Int?,
    /**
     * 開通/续费时长的单位
     */
    val timeUnit: String?,
): Parcelable {
    /**
     * Each number is read as an Int flag followed, when the flag is nonzero, by its value. For
     * example, a null buyPrice was written as a single 0, so reading that 0 yields null and the
     * next readInt is already buyReturnCoin's flag. Reordering or retyping any read here without
     * the same change in writeToParcel shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.run {
            if (readInt() == 0) null else readDouble()
        },
        parcel.run {
            if (readInt() == 0) null else readDouble()
        },
        parcel.run {
            if (readInt() == 0) null else readInt()
        },
        parcel.run {
            if (readInt() == 0) null else readLong()
        },
        parcel.readString(),
        parcel.run {
            if (readInt() == 0) null else readInt()
        },
        parcel.run {
            if (readInt() == 0) null else readDouble()
        },
        parcel.run {
            if (readInt() == 0) null else readDouble()
        },
        parcel.run {
            if (readInt() == 0) null else readDouble()
        },
        parcel.run {
            if (readInt() == 0) null else readInt()
        },
        parcel.readString(),
    ) {
    }

    /**
     * The flags argument is not used by any of the writes here. The order below must mirror the
     * constructor field for field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag: 0 for null, 1 followed by the value
        buyPrice.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(this)
            }
        }
        buyReturnCoin.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(this)
            }
        }
        exchangeDays.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }
        exchangeTimeMillis.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(this)
            }
        }
        // The strings are written directly, matching the two bare readString calls in the
        // constructor.
        parcel.writeString(locale)
        nobleLevel.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }
        renewalDiscountRatio.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(this)
            }
        }
        renewalPrice.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(this)
            }
        }
        renewalReturnCoin.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(this)
            }
        }
        time.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }
        parcel.writeString(timeUnit)
    }

    /**
     * Zero states that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NoblePriceInfo> {
            override fun createFromParcel(parcel: Parcel): NoblePriceInfo {
                return NoblePriceInfo(parcel)
            }

            // Returns an array of nulls of the requested size.
            override fun newArray(size: Int): Array<NoblePriceInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
