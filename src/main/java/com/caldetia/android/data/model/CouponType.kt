/*
 * Lists the coupon kinds; the constructor string is not kept as a property.
 */
package com.caldetia.android.data.model

enum class CouponType(type: String) {
    FULL("FULL"),
    DIRECT("DIRECT"),
    DISCOUNT("DISCOUNT"),
    FREE("FREE"),
}
