/*
 * Pairs a background image URL with an effect type string.
 */
package com.caldetia.android.data.model

data class PackageCurrEffectType(
    var bgUrl: String?,
    var effectType: String?
)
