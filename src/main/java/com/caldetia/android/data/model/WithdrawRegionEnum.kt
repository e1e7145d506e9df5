/*
 * Maps withdrawal regions to two-letter codes; UNKNOWN uses its own name as its value.
 */
package com.caldetia.android.data.model

enum class WithdrawRegionEnum(val value: String) {
    THAILAND("TH"),
    VIETNAMESE("VN"),
    PHILIPPINES("PH"),
    UNKNOWN("UNKNOWN")
}
