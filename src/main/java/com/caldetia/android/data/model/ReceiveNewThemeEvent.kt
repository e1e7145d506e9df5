/*
 * Wraps a non-null ReceiveThemeStyleInfo as a single event payload.
 */
package com.caldetia.android.data.model

data class ReceiveNewThemeEvent(val themeInfo: ReceiveThemeStyleInfo)
