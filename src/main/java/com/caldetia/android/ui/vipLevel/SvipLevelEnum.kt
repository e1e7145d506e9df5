/*
 * Maps each SVIP tier to an integer code, grouped by thousands: S, SS, SSS.
 */
package com.caldetia.android.ui.vipLevel

enum class SvipLevelEnum(val level: Int) {
    S1(1001),
    S2(1002),
    S3(1003),
    SS1(2001),
    SS2(2002),
    SS3(2003),
    SSS(3001),
}
