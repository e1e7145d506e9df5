/*
 * A parsed server reply whose JSON data field is read into the comments property.
 */
package com.caldetia.android.data.remote

import android.os.Parcelable
import com.caldetia.android.data.model.SkillComments
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * The comments property has no default, so the reply must include data.
 */
@Parcelize
data class SkillCommentsResponse(
    val status: Int,
    val msg: String,
    @Json(name="data") val comments: SkillComments,
): Parcelable
