/*
 * Models one withdrawal record and passes it between Android components as a Parcelable with a
 * hand-written parcel format. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order, so any field added or moved must
 * change both places together. Each nullable Boolean, Double, Long, the nested RoomWithdrawData
 * and the PayNowAccountType list is preceded by a presence int: 0 means null and 1 means a value
 * follows. Two derived properties turn the payee account and the status into display text and a
 * color.
 */
package com.caldetia.android.data.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.caldetia.android.R
import com.caldetia.android.ui.utils.getLitaString
import kotlinx.parcelize.parcelableCreator

data class WithdrawHistoryItem(
    val id: String?,
    val orderNo: String?,
    val statusName: String?,
    val statusInfo: String?,
    val canVoid: Boolean?,
    val canResetEmail: Boolean?,
    val currency: String?,
    val currencyAmount: Double?,
    val createTime: Long?,
    val email: String?,
    val status: String?,
    val userName: String?,
    val bankName: String?,
    val bankBranch: String?,
    val bankCode: String?,
    val bankNo: String?,
    val bankId: String?,
    val pic: String?,
    val payMode: String?,
    val channelName: String?,
    val accountType: String?,
    val account: String?,
    val lastname: String?,
    val phone: String?,
    val region: String?,
    val collectionEditable: Boolean?,
    val idType: String?,
    val idValue: String?,
    val roundData: RoomWithdrawData?,
    val payeeAccountType: String?,
    val payeeAccountValue: String?,
    val payeeAccountNote: String?,
    var payeeAccountTypeEnums: MutableList<PayNowAccountType>?
) : Parcelable {

    /**
     * Naming the companion CREATOR lets the Android framework find the creator it looks up by that
     * name when it rebuilds the object from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<WithdrawHistoryItem> {
        /**
         * Kotlin evaluates the arguments left to right, so the reads consume the parcel in the
         * order writeToParcel wrote it. For a nullable Boolean the first readInt is the presence
         * flag and the second is the value. For example, canVoid = false is written as 1 then 0
         * and reads back as false, while null is written as a single 0.
         */
        override fun createFromParcel(parcel: Parcel): WithdrawHistoryItem = WithdrawHistoryItem(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else RoomWithdrawData.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else {
                // The size comes right after the presence flag. An empty list was written as 1
                // then 0, so it reads back as an empty list rather than null.
                val size = parcel.readInt()
                ArrayList<PayNowAccountType>(size).apply {
                    repeat(size) { add(parcelableCreator<PayNowAccountType>().createFromParcel(parcel)) }
                }
            }
        )

        override fun newArray(size: Int): Array<WithdrawHistoryItem?> = arrayOfNulls(size)
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either case falls back to the hint string
     * resource. A colon is then appended, so "12345" becomes "12345:".
     */
    val accountTitle: String
        get() = StringBuilder().append(
            if (TextUtils.isEmpty(payeeAccountValue)) getLitaString(R.string.hint_cash_account_number)
            else payeeAccountValue
        ).append(":").toString()

    /**
     * Matching is exact and case-sensitive. A null status or any value not listed gets #333333,
     * and "FAILED" and "REJECTED" share one color.
     */
    val statusNameColor: Int
        get() = when (status) {
            "PENDING" -> Color.parseColor("#00abff")
            "PAID" -> Color.parseColor("#43ca00")
            "CREATE" -> Color.parseColor("#ff7b00")
            "FAILED", "REJECTED" -> Color.parseColor("#ff0000")
            else -> Color.parseColor("#333333")
        }

    /**
     * A null idType or any other spelling, such as "ic", gives false.
     */
    fun isICNumber(): Boolean {
        return idType == "IC"
    }

    override fun describeContents(): Int {
        // 0 declares that the parcel content holds no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(orderNo)
        parcel.writeString(statusName)
        parcel.writeString(statusInfo)
        // This is the presence-flag pattern that createFromParcel undoes with its two readInt
        // calls.
        if (canVoid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (canVoid) 1 else 0)
        }
        if (canResetEmail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (canResetEmail) 1 else 0)
        }
        parcel.writeString(currency)
        if (currencyAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(currencyAmount)
        }
        if (createTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createTime)
        }
        parcel.writeString(email)
        parcel.writeString(status)
        parcel.writeString(userName)
        parcel.writeString(bankName)
        parcel.writeString(bankBranch)
        parcel.writeString(bankCode)
        parcel.writeString(bankNo)
        parcel.writeString(bankId)
        parcel.writeString(pic)
        parcel.writeString(payMode)
        parcel.writeString(channelName)
        parcel.writeString(accountType)
        parcel.writeString(account)
        parcel.writeString(lastname)
        parcel.writeString(phone)
        parcel.writeString(region)
        if (collectionEditable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (collectionEditable) 1 else 0)
        }
        parcel.writeString(idType)
        parcel.writeString(idValue)
        // The nested object writes its own fields inline after the flag, and createFromParcel
        // reads them back through RoomWithdrawData.CREATOR.
        if (roundData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            roundData.writeToParcel(parcel, flags)
        }
        parcel.writeString(payeeAccountType)
        parcel.writeString(payeeAccountValue)
        parcel.writeString(payeeAccountNote)
        // The var property is copied into a local because Kotlin cannot smart-cast a mutable
        // property to non-null.
        val enums = payeeAccountTypeEnums
        if (enums == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count is written before the elements so the reader knows how many
            // PayNowAccountType entries to read.
            parcel.writeInt(enums.size)
            for (item in enums) {
                item.writeToParcel(parcel, flags)
            }
        }
    }
}
