/*
 * Bundles the on/off switches, web URLs and dialog sizes for the jackpot, shop, tutu and gift pack
 * lottery features. The show methods turn those nullable switches into plain yes/no answers, and
 * some also check the current user through CurrentUserHelper. The class is Parcelable so it can be
 * passed between Android components. createFromParcel must read the fields in exactly the order
 * that writeToParcel writes them, so any added or reordered field has to change both methods.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable

import com.caldetia.android.ui.utils.CurrentUserHelper

/**
 * Every property is nullable, so each show method below decides what a missing value means.
 */
data class DiamondSwitchs(
    val jackpotUrl: String?,
    val shopUrl: String?,
    val jackpotAndroidVip: Int?,
    val showJackpot: Boolean?,
    val showShop: Boolean?,
    val jackpotRegisterTime: Long?,
    val jackpotDimension: WebDialogDimension?,
    val shopDimension: WebDialogDimension?,
    val jackpotVersion: String?,
    val messageTypes: List<String>?,
    val showTutu: Boolean?,
    val tutuDimension: WebDialogDimension?,
    val tutuUrl: String?,
    val giftPackLotteryDimension: WebDialogDimension?,
    val giftPackLotteryUrl: String?,
    val showGiftPackLottery: Boolean?
) : Parcelable {

    fun isShowJackpot(): Boolean {
        // Comparing with true makes a null flag count as hidden.
        return showJackpot == true
    }

    fun isShowMessage(): Boolean {
        return CurrentUserHelper.getCurrentUser()?.let {
            // Returns false if there is no current user or if the user's VIP level, the required
            // VIP level or the register time is missing.
            val cVipLevel = it.vipLevel?:return false
            val jVipLevel = jackpotAndroidVip?:return false
            val registerTime = jackpotRegisterTime?:return false
            // For example, a user at VIP 3 with a required level of 2 passes only if
            // isRegisterMoreSevenTime also accepts registerTime; a user at VIP 1 fails.
            CurrentUserHelper.isRegisterMoreSevenTime(registerTime) && (cVipLevel >= jVipLevel)
        } ?: false
    }

    // Listed "type/function" entries are only shown to users whose VIP level reaches jackpotAndroidVip.
    fun isShowMessageByType(messageType: String, functionType: String): Boolean {
        // A null or empty list lets every message type through.
        if (!messageTypes.isNullOrEmpty()) {
            if (messageTypes.contains("$messageType/$functionType")) {
                // With no user the level is -1, which fails even the default threshold of 0; for
                // example, "gift" and "open" match the entry "gift/open".
                val cVipLevel = CurrentUserHelper.getCurrentUser()?.vipLevel ?: -1
                return cVipLevel >= (jackpotAndroidVip ?: 0)
            }
        }
        return true
    }

    fun isShowShop(): Boolean {
        return showShop == true
    }

    fun isShowV2Jackpot(): Boolean {
        // Only the exact, case-sensitive string "v2" counts; a null version returns false.
        return "v2" == jackpotVersion
    }

    fun isShowTutu(): Boolean {
        return showTutu == true
    }

    fun isShowGiftPackLottery(): Boolean {
        // Both the flag and CurrentUserHelper.isPlayerOrGuildMember must hold.
        return showGiftPackLottery == true && CurrentUserHelper.isPlayerOrGuildMember()
    }

    companion object CREATOR : Parcelable.Creator<DiamondSwitchs> {

        override fun createFromParcel(parcel: Parcel): DiamondSwitchs {
            // Each flagged field reads an int first and reads the value only when that int is
            // nonzero; booleans come back from ints, where nonzero means true.
            return DiamondSwitchs(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                parcel.readInt().takeIf { it != 0 }?.let { WebDialogDimension.CREATOR.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }?.let { WebDialogDimension.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.let { WebDialogDimension.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { WebDialogDimension.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
            )
        }

        override fun newArray(size: Int): Array<DiamondSwitchs?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // 0 declares that the parcel holds no file descriptors.
        return 0
    }

    // Nullable values are preceded by a presence flag: 0 for null, 1 when a value follows.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(jackpotUrl)
        parcel.writeString(shopUrl)
        if (jackpotAndroidVip == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(jackpotAndroidVip)
        }
        if (showJackpot == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt((if (showJackpot) 1 else 0))
        }
        if (showShop == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt((if (showShop) 1 else 0))
        }
        if (jackpotRegisterTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(jackpotRegisterTime)
        }
        if (jackpotDimension == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested dimension is written inline after its flag, and
            // WebDialogDimension.CREATOR reads it back in the same place.
            jackpotDimension.writeToParcel(parcel, flags)
        }
        if (shopDimension == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shopDimension.writeToParcel(parcel, flags)
        }
        parcel.writeString(jackpotVersion)
        // A null list round-trips as null, because createStringArrayList returns null for a list
        // written as null.
        parcel.writeStringList(messageTypes)
        if (showTutu == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt((if (showTutu) 1 else 0))
        }
        if (tutuDimension == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tutuDimension.writeToParcel(parcel, flags)
        }
        parcel.writeString(tutuUrl)
        if (giftPackLotteryDimension == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            giftPackLotteryDimension.writeToParcel(parcel, flags)
        }
        parcel.writeString(giftPackLotteryUrl)
        if (showGiftPackLottery == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt((if (showGiftPackLottery) 1 else 0))
        }
    }
}
