/*
 * Lists the withdrawal payout modes, each paired with its lowercase string value.
 */
package com.caldetia.android.data.model

enum class WithdrawPayMode(val value: String) {
    MANUAL("manual"),
    XENDIT("xendit"),
    FASTER_PAY("fasterpay"),
    BANK_MANUAL("bank_manual"),
    DLOCAL("dlocal"),
    PAYERMAX("payermax"),
    PAYNOW("paynow")
}
