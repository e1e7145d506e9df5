package com.caldetia.android.data.remote

import android.os.Parcelable
import com.caldetia.android.data.model.SkillPosition
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * The positions a skill may be played in, as the skill editor offers them.
 */
@Parcelize
data class SkillPositionsResponse(
    val status: Int,
    val msg: String,
    @Json(name="data") val data: List<SkillPosition>? = null,
): Parcelable
