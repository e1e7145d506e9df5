package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The answer to muting a user in a voice room: the message to show, if any.
 */
@Parcelize
data class VoiceRoomShutUp(val message: String? = null) : Parcelable
