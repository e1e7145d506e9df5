/*
 * Maps each bank status to an integer code, with -1 meaning not filled.
 */
package com.caldetia.android.data.model

enum class WithdrawBankStatus(val status : Int) {
    NOT_FILLED(-1),
    INIT(0),
    NORMAL(1),
    UNDERWAY(2),
    ERROR(3),
}
