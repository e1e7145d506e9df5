/*
 * A parsed server reply that wraps skill category data under the JSON key data.
 */
package com.caldetia.android.data.remote

import android.os.Parcelable
import com.caldetia.android.data.model.SkillCategoryData
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * The data field defaults to null when the key is missing.
 */
@Parcelize
data class SkillCategoriesResponse(
    val status: Int,
    val msg: String,
    @Json(name="data") val data: SkillCategoryData? = null,
): Parcelable
