/*
 * Parcelable value carrying a match id, skill and text or voice grab content; every field defaults
 * to null.
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FlashOrderGrabOrderBody(
    val matchId: Long? = null,
    val matchType: String? = null,
    val skillId: Int? = null,
    val grabText: String? = null,
    val grabVoice: String? = null,
    val grabVoiceDuration: Int? = null,
) : Parcelable
