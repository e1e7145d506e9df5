/*
 * Holds one skill's display, image and pricing data as an immutable Parcelable value, so it can be
 * passed in Bundles or Intents.
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only title, name and id are non-null; every other field may be null.
 */
@Parcelize
data class FlashOrderSkill(
    val bannerUrl: String?,
    val displayOrder: Int?,
    val enabled: Boolean?,
    val iconUrl: String?,
    val imageUrl: String?,
    val levelEgUrl: String?,
    val mainIconUrl: String?,
    val miniIconUrl: String?,
    val priceName: String?,
    val price: Double?,
    val title: String,
    val name: String,
    val unit: Int?,
    val minLevel: Int?,
    val id: Int
) : Parcelable
