/*
 * Record of user, target, channel and timestamp, where only timeOutType can be reassigned.
 */
package com.caldetia.android.data.model

data class PayVoiceCallOutMessage(
    val userId: Long?,
    val targetId: Long?,
    val streamChannel: String?,
    val timestamp: Long?,
    var timeOutType: String?
) {
}
