/*
 * Holds one coin transaction and parcels its nine constructor fields by position. The two display
 * strings are formatted lazily through PagingUtils and cached in public fields that are not
 * parceled, so they are recomputed after unparceling.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.android.billingclient.api.PagingUtils

class CoinStatement (
    var amount: String?, // 金额原文本
    val direction: Int,	// 交易方向
    val remark: String?, // 金币交易说明
    val createTime: Long, // 金币交易时间
    val message: String?, // 金币交易信息
    val amountBalanceText: String?, // 交易后账户余额
    val incomeBalanceText: String?, // 账单啡腰币余额
    var currencyCode: String?, // 账单金币类型
    var extraOrderAmount: String? = null, // 额外增加的余额
): Parcelable {

    /**
     * Cache for displayAmountString; if formatting returns null, the getter formats again on every
     * read.
     */
    var displayAmount: String? = null

    var displayExtraAmount: String? = null

    // Formatted amount, computed once and cached in displayAmount
    val displayAmountString: String?
        get() {
            // The cache is not cleared when amount changes, so set displayAmount back to null
            // after editing amount to get a fresh value.
            if (displayAmount == null) {
                displayAmount = PagingUtils.formatDisplayAmount(amount, "0")
            }
            return displayAmount
        }

    // Formatted extra amount, computed once and cached in displayExtraAmount
    val displayExtraString: String?
        get() {
            if (displayExtraAmount == null) {
                // Unlike amount, which passes "0" as the second argument, the extra amount passes
                // null, so the two strings may differ for the same input.
                displayExtraAmount = PagingUtils.formatDisplayAmount(extraOrderAmount, null)
            }
            return displayExtraAmount
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the positional argument order in createFromParcel, and
     * extraOrderAmount is written even when it is still its null default.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(amount)
        dest.writeInt(direction)
        dest.writeString(remark)
        dest.writeLong(createTime)
        dest.writeString(message)
        dest.writeString(amountBalanceText)
        dest.writeString(incomeBalanceText)
        dest.writeString(currencyCode)
        dest.writeString(extraOrderAmount)
    }

    companion object CREATOR : Parcelable.Creator<CoinStatement> {
        override fun createFromParcel(source: Parcel): CoinStatement {
            with(source) {
                // The arguments are read in sequence, so moving a constructor parameter breaks
                // unparceling unless writeToParcel moves with it.
                return CoinStatement(
                    readString(),
                    readInt(),
                    readString(),
                    readLong(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<CoinStatement?> {
            return arrayOfNulls(size)
        }
    }

}
