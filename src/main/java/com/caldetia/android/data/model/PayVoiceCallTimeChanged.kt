/*
 * Immutable record of stock, coin and total time plus a coin amount and timestamp, all nullable.
 */
package com.caldetia.android.data.model

data class PayVoiceCallTimeChanged(
    val userId: Long?,
    val targetId: Long?,
    val stockTime: Long?,
    val coinTime: Long?,
    val totalTime: Long?,
    val coin: Double?,
    val timestamp: Long?
) {
}
