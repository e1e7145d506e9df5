/*
 * Parcelable skill category record; only id and name are required, and every other field defaults
 * to null, or false for isMore.
 */
package com.caldetia.android.data.model

import android.os.Parcelable

/**
 * Parcelize generates the Parcel writing and reading from the constructor properties.
 */
@kotlinx.parcelize.Parcelize
data class SkillCategory(
    val id: Int,
    val name: String,
    val imageUrl: String? = null,
    val unit: Int? = null,
    val type: Int? = null,
    val mainIconUrl: String? = null,
    val isMore: Boolean? = false,
    val brickIcon: String? = null,
    val brickNewIcon: String? = null,
    val brickMini: String? = null,
    val iconUrl: String? = null,
    val searchOption: SkillCategorySearchOption? = null,
    /** The live title a new stream in this category starts with. */
    val defaultLiveTitle: String? = null
) : Parcelable
