package com.caldetia.android.ui.utils

/**
 * The size of the screen in pixels.
 */
object WindowUtil {

    @JvmStatic
    val SCREEN_WIDTH: Int
        get() = screenWidthPx()

    @JvmStatic
    val SCREEN_HEIGHT: Int
        get() = screenHeightPx()

    @JvmStatic
    fun getScreenWidth(): Int = screenWidthPx()

    @JvmStatic
    fun getScreenHeight(): Int = screenHeightPx()
}
