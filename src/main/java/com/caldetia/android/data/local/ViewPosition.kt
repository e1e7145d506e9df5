package com.caldetia.android.data.local

/**
 * A view's position on screen, in pixels, as getLocationOnScreen gives it.
 */
data class ViewPosition(val x: Int, val y: Int)
