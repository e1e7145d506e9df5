/*
 * Holds a user's wallet and withdrawal state as one Parcelable value that can be passed between
 * Android components. The Parcel constructor and writeToParcel are a matched pair: each writes or
 * reads every field in the same order. Nullable numbers and nested objects are preceded by a 1/0
 * presence flag. Two helpers derive decisions from the fields: when auto-withdrawal happens, and
 * whether the current pay mode can withdraw.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Several fields are var, so a wallet can be changed in place after it is built. The data-class
 * equals and hashCode still cover every constructor field.
 */
data class Wallet(
    val id: Long,
    val amount: Double, // 账户金额
    val totalSpent: Double, // 总支出
    val totalIncome: Double, // 总收入
    val withdrawAvailable: Double, // 可提现金额
    val withdrawnTotal: Double, // 已累积提现
    val frozenAmount: Double, // 冻结金额
    val isPlayer: Boolean, // 是否主播
    val currency: String, // 货币
    val withdrawn: Boolean, // 是否允许提现
    val minWithdrawAmount: Double, // 最小提现金额
    val withdrawStatus: Int, // 提现状态
    val nextWithdrawStartTime: Long, // 下次允许提现时间
    val currentWithdrawEndTime: Long?, // 当前提现时间
    val predictTime: Long?, // 到账日期预期
    val withdrawPayMode: String?, // 提现方式
    val withdrawFee: Double?, // 提现费用

    var withdrawEmail: String?, // 申请提现邮箱

    val withdrawPayModeTip: String?, // 支付提示
    var withdrawBank: WithdrawBank?,
    var withdrawCollection: WithdrawCollection?,

    var region: String?,
    var withdrawApplyUrl: String?,
    var playerIdentityVerify: PlayerIdentityVerify?,

    var withdrawMaxAllowedAmount: Double?, // 剩余最大提现限额
    var isClose: Boolean?, // 停权状态
    var guildAutoWithdrawTimes: Double?, // 自动提现提前小时数
    var withdrawCredentialVerify: Boolean? = null, // whether the withdrawal email is verified
    val usdtIncomeToString: String = "", // income in USDT, as the server formats it
    val usdtBalanceToString: String = "", // balance in USDT, as the server formats it
    val newBeneficiaryShow: Int? = null, // 1 shows the new-beneficiary dot
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Wallet> {
            override fun createFromParcel(parcel: Parcel) = Wallet(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Wallet>(size)
        }
    }

    /**
     * Reads fields strictly in writeToParcel's order, and a flag int of 0 means the value was null
     * and nothing more was written for it. The readString() ?: "" fallback keeps the two USDT
     * strings non-null even if the parcel held null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readLong(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) WithdrawBank.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) parcelableCreator<WithdrawCollection>().createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) PlayerIdentityVerify.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readValue(Int::class.java.classLoader) as Int?,
    )

    /**
     * Returns the end of the current withdrawal window moved earlier by the guild's lead time. If
     * either value is missing, it returns the end time unchanged. guildAutoWithdrawTimes is in
     * hours and is converted to milliseconds, so an end time of 10,000,000 with 2.0 hours gives
     * 10,000,000 − 7,200,000 = 2,800,000.
     */
    fun getAutoWithdrawTime(): Long? {
        return if (currentWithdrawEndTime != null && guildAutoWithdrawTimes != null) {
            // toLong truncates any fractional millisecond, and 1.5 hours subtracts 5,400,000.
            currentWithdrawEndTime - (guildAutoWithdrawTimes!! * 1000 * 60 * 60).toLong()
        } else {
            currentWithdrawEndTime
        }
    }

    /**
     * Five pay modes always allow withdrawal, DLOCAL allows it only for the two listed regions,
     * and every other mode returns false.
     */
    fun isSupportWithdraw():Boolean {
        return when (withdrawPayMode) {
            WithdrawPayMode.MANUAL.value -> true
            WithdrawPayMode.XENDIT.value -> true
            WithdrawPayMode.FASTER_PAY.value -> true
            WithdrawPayMode.BANK_MANUAL.value -> true
            WithdrawPayMode.PAYERMAX.value -> true
            // With DLOCAL, a null or unlisted region gives false.
            WithdrawPayMode.DLOCAL.value -> {
                region == WithdrawRegionEnum.THAILAND.value || region == WithdrawRegionEnum.VIETNAMESE.value
            }

            else -> {
                false
            }
        }
    }


    /**
     * Must mirror the Parcel constructor exactly. Adding, dropping or reordering a field here
     * without the same change there shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeDouble(amount)
        parcel.writeDouble(totalSpent)
        parcel.writeDouble(totalIncome)
        parcel.writeDouble(withdrawAvailable)
        parcel.writeDouble(withdrawnTotal)
        parcel.writeDouble(frozenAmount)
        parcel.writeInt(if (isPlayer) 1 else 0)
        parcel.writeString(currency)
        parcel.writeInt(if (withdrawn) 1 else 0)
        parcel.writeDouble(minWithdrawAmount)
        parcel.writeInt(withdrawStatus)

        parcel.writeLong(nextWithdrawStartTime)
        // The presence flag is 1 followed by the value, or 0 alone, which tells the reader whether
        // a value follows.
        if (currentWithdrawEndTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(currentWithdrawEndTime)
        } else {
            parcel.writeInt(0)
        }
        if (predictTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(predictTime)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(withdrawPayMode)
        if (withdrawFee != null) {
            parcel.writeInt(1)
            parcel.writeDouble(withdrawFee)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(withdrawEmail)
        parcel.writeString(withdrawPayModeTip)
        // Nested objects write themselves into the same parcel right after their flag, and the
        // constructor reads them back at that same point.
        if (withdrawBank != null) {
            parcel.writeInt(1)
            withdrawBank?.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (withdrawCollection != null) {
            parcel.writeInt(1)
            withdrawCollection?.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(region)
        parcel.writeString(withdrawApplyUrl)
        if (playerIdentityVerify != null) {
            parcel.writeInt(1)
            playerIdentityVerify?.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

        if (withdrawMaxAllowedAmount != null) {
            parcel.writeInt(1)
            parcel.writeDouble(withdrawMaxAllowedAmount!!)
        } else {
            parcel.writeInt(0)
        }

        if (isClose != null) {
            parcel.writeInt(1)
            // When present, isClose takes two ints: the flag, then 1 or 0 for the boolean itself.
            parcel.writeInt(if (isClose!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        if (guildAutoWithdrawTimes != null) {
            parcel.writeInt(1)
            parcel.writeDouble(guildAutoWithdrawTimes!!)
        } else {
            parcel.writeInt(0)
        }
        // writeValue stores a type tag with the value, so these last nullable fields need no
        // separate flag and are read back with readValue.
        parcel.writeValue(withdrawCredentialVerify)
        parcel.writeString(usdtIncomeToString)
        parcel.writeString(usdtBalanceToString)
        parcel.writeValue(newBeneficiaryShow)

    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

}
