/*
 * Parcelable holding a nullable target id, call id and encry string, generated by Parcelize.
 */
package com.caldetia.android.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PayVoiceChatHeart(
    val targetId: Long?,
    val callId: String?,
    val encry: String?
) : Parcelable {
}
