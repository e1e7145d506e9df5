/*
 * Parcelable wrapper around one nullable targetId, so it can be placed in a Bundle or Intent.
 */
package com.caldetia.android.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PayVoiceChat(
    val targetId: Long?
): Parcelable {
}
