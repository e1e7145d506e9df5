/*
 * Holds a flash order's skill items, match permission, cancel quota, coin amounts and match state,
 * and copies them to and from a Parcel by hand. writeToParcel and the Parcel constructor must keep
 * the same field order, with each nullable value preceded by a 0 or 1 flag; CREATOR rebuilds
 * instances through that constructor.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.ui.wallet.WalletHelper
import kotlinx.parcelize.parcelableCreator

data class FlashOrderInfo(
    val skillInfos: List<FlashOrderItem>?,
    var allowMatch: Boolean,
    val cancelLimit: Int,
    var cancelUsed: Int,
    val coinLimit: Double?,
    val coin: Double?,
    var matchType: FlashOrderMatchType = FlashOrderMatchType.NOT_START, //匹配状态
) : Parcelable {

    fun getCancelUse() : Int{
        // Remaining cancels, e.g. limit 3 and used 1 gives 2; negative if cancelUsed exceeds
        // cancelLimit.
        return cancelLimit - cancelUsed
    }

    fun isShowTopUpDialog(): Boolean {
        var diamond = coin ?: 0.0
        // The result uses whatever diamond holds at return: coin (0.0 if null), unless this
        // callback has already replaced it with a non-null amount.
        WalletHelper.instance.fetchDiamondAmount(false) { diamondAmount ->
            if (diamondAmount != null) {
                diamond = diamondAmount
            }
        }
        // A null coinLimit counts as 0.0, so limit 50.0 against 20.0 diamonds gives true.
        return (coinLimit ?: 0.0) > diamond
    }

    constructor(parcel: Parcel) : this(
        // a leading 0 marks a null list, otherwise the size and the items follow
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { parcelableCreator<FlashOrderItem>().createFromParcel(parcel) },
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        FlashOrderMatchType.valueOf(parcel.readString()!!)
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (skillInfos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(skillInfos.size)
            // Items follow the size with no per-item marker, read back by FlashOrderItem's
            // creator.
            skillInfos.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(if (allowMatch) 1 else 0 )
        parcel.writeInt(cancelLimit)
        parcel.writeInt(cancelUsed)
        // Flag 1 then the value, or flag 0 alone, matching the constructor's check.
        coinLimit?.also { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        coin?.also { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        parcel.writeString(matchType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FlashOrderInfo> {
        override fun createFromParcel(parcel: Parcel): FlashOrderInfo {
            return FlashOrderInfo(parcel)
        }

        override fun newArray(size: Int): Array<FlashOrderInfo?> {
            return arrayOfNulls(size)
        }
    }
}
