/*
 * A parcelable holder for one withdrawal account's fields, with computed properties that turn raw
 * codes into enums and display text. The accountType string picks BANK, TRUEMONEY or UNKNOWN, and
 * that choice picks the method label. The numeric status picks a WithdrawBankStatus. The PayNow
 * title and value come from the payeeAccountTypeEnums entry whose type equals payeeAccountType.
 * Each is a getter, so it recomputes from the current mutable fields on every read.
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import com.caldetia.android.R
import com.caldetia.android.ui.utils.getLitaString
import kotlinx.parcelize.Parcelize

@Parcelize
data class WithdrawCollection(
    var status: Int? = 0,
    var accountType: String? = null,
    var account: String? = null,
    var bankCode: String? = null,
    var bankName: String? = null,
    var bankId: Int? = null,
    var lastname: String? = null,
    var name: String? = null,
    var phone: String? = null,
    var errorDes: String? = null,
    var region: String? = null,
    var nativeWithdrawId: String? = null,
    var nativeWithdrawPayMode: String? = null,
    var payeeAccountType: String? = null,
    var payeeAccountValue: String? = null,
    var payeeAccountNote: String? = null,
    var payeeAccountTypeEnums: List<PayNowAccountType>? = null,
) : Parcelable {

    // PayNow 账号类型列表中与 payeeAccountType 匹配的一项
    val selectPayNowAccountType: PayNowAccountType?
        get() {
            // A null list, an empty list or an empty payeeAccountType gives null; with duplicate
            // types the first match wins.
            val payNowTypes = payeeAccountTypeEnums ?: return null
            if (!payeeAccountType.isNullOrEmpty() && payNowTypes.isNotEmpty()) {
                payNowTypes.forEach {
                    if (it.type == payeeAccountType) {
                        return it
                    }
                }
            }
            return null
        }

    val withdrawAccountType: WithdrawAccountType
        get() = when {
            accountType == WithdrawAccountType.BANK.value -> WithdrawAccountType.BANK
            accountType == WithdrawAccountType.TRUEMONEY.value -> WithdrawAccountType.TRUEMONEY
            else -> WithdrawAccountType.UNKNOWN
        }

    val withdrawalMethod: String
        get() = when (withdrawAccountType) {
            // UNKNOWN falls through to "TrueMoney" too.
            WithdrawAccountType.BANK -> "Bank"
            else -> "TrueMoney"
        }

    /**
     * With no matching entry or an empty value, the localized PayNow ID string is used; either way
     * a colon is appended.
     */
    val accountTitle: String
        get() = "${
            selectPayNowAccountType?.value.takeUnless { it.isNullOrEmpty() }
                ?: getLitaString(R.string.key_paynow_id)
        }:"

    val payNowAccountValue: String?
        get() = selectPayNowAccountType?.value

    val withdrawStauts: WithdrawBankStatus
        get() = when (status) {
            // Null or any code outside 0 to 3 gives NOT_FILLED; the default 0 gives INIT.
            0 -> WithdrawBankStatus.INIT
            1 -> WithdrawBankStatus.NORMAL
            2 -> WithdrawBankStatus.UNDERWAY
            3 -> WithdrawBankStatus.ERROR
            else -> WithdrawBankStatus.NOT_FILLED
        }

    //4.只有tm才有，
    val isTrueMoney: Boolean
        get() {
            return accountType == WithdrawAccountType.TRUEMONEY.value
        }

    //5.只有paynow才有，
    val isPayNow: Boolean
        get() {
            // Depends only on the list being non-empty, not on accountType.
            return payeeAccountTypeEnums?.isNotEmpty() ?: false
        }

}
