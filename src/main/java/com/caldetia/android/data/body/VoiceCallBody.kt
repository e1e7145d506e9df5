package com.caldetia.android.data.body

/**
 * Body starting a voice call to a user.
 */
data class VoiceCallBody(val targetUserId: Long)
