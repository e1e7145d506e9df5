/*
 * Plain holder that pairs a theme style with a room id; it is not Parcelable.
 */
package com.caldetia.android.data.model

data class UpdateThemeStyleEvent(
    var themeStyleInfo: ThemeStyleInfo?,
    var roomId: Long?
)
