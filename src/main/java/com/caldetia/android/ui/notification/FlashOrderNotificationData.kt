/*
 * Holds match and user ids, which default to zero, plus optional match info.
 */
package com.caldetia.android.ui.notification

import com.caldetia.android.data.model.FlashOrderGrapMatchInfo

class FlashOrderNotificationData {
    val matchId: Long = 0
    val userId: Long = 0
    val userMatchInfo: FlashOrderGrapMatchInfo? = null
}
