/*
 * A parsed server reply carrying a list of skill levels from the JSON data field.
 */
package com.caldetia.android.data.remote

import android.os.Parcelable
import com.caldetia.android.data.model.SkillLevel
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * The list defaults to null, not an empty list, when data is missing.
 */
@Parcelize
data class SkillLevelsResponse(
    val status: Int,
    val msg: String,
    @Json(name="data") val data: List<SkillLevel>? = null,
): Parcelable
