/*
 * Parcelable bundle of optional moment parts, each defaulting to null, so any subset can be
 * supplied.
 */
package com.caldetia.android.data.model.moment

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class NewMomentContent(
    val text: NewMomentText? = null,
    val images: NewMomentImages? = null,
    val video: NewMomentVideo? = null,
    val skill: NewMomentSkill? = null,
    val room: NewMomentShareRoom? = null,
    val shareCard: MomentShareCard? = null,
    val roomActive: RoomActive? = null,
) : Parcelable
