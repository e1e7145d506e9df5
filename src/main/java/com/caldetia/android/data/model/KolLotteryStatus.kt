/*
 * Maps each lottery status to the lowercase string value it carries.
 */
package com.caldetia.android.data.model

enum class KolLotteryStatus(val value : String) {
    WAIT("wait"),
    REGISTERED("registered"),
    OTHER("other")
}
