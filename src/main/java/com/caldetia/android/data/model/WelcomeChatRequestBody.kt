/*
 * Parcelable request data: nullable room id, target id and message content.
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WelcomeChatRequestBody(
    var roomId: Long?,
    var targetId: String?,
    var content: String?,
) : Parcelable
