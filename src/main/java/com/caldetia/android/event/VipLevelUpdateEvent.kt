/*
 * All five fields are mutable and default to zero when omitted at construction.
 */
package com.caldetia.android.event

class VipLevelUpdateEvent(
    var chgTime: Long = 0L,
    var chgType: Int = 0,
    var destLevel: Int = 0,
    var srcLevel: Int = 0,
    var userId: Long = 0L,
)
