/*
 * Resizes an avatar border view from the width and height query parameters of its image URL. One
 * function picks between a normal and a large square size. The other keeps the view's height and
 * sets its width to the image's aspect ratio. Both leave the view alone on a null or empty URL,
 * and they reassign layout params only when the width differs.
 */
package com.caldetia.android.utils

import com.caldetia.android.ui.utils.UrlUtils
import com.caldetia.android.ui.view.avatar.AvatarBorderView

fun setAvatarBorderWidth(border : AvatarBorderView, borderUrl: String?, borderSize: Int, largeBorderSize: Int) {
    if (borderUrl.isNullOrEmpty())
        return
    // A missing or non-numeric width counts as 0, so the normal size is used.
    val borderWidth = UrlUtils.getQueryParams(borderUrl, "width")?.toIntOrNull() ?: 0
    var size = borderSize
    if (borderWidth > 300) {
        size = largeBorderSize
    }
    val oldLayoutParams = border.layoutParams
    if (oldLayoutParams.width != size) {
        var layoutParam = oldLayoutParams
        layoutParam.width = size
        layoutParam.height = size
        border.layoutParams = layoutParam
    }
}

fun setAvatarBorderWidthByRatio(border: AvatarBorderView, borderUrl: String?) {
    if (borderUrl.isNullOrEmpty()) {
        return
    }
    try {
        // A missing parameter makes the non-null assertion throw, and a non-numeric one makes
        // toInt throw. The catch below then leaves the view unchanged.
        val width = UrlUtils.getQueryParams(borderUrl, "width")!!.toInt()
        val height = UrlUtils.getQueryParams(borderUrl, "height")!!.toInt()
        val ratio = width / height.toFloat()
        val oldLayoutParams = border.layoutParams
        // For example, width=400 and height=200 give a ratio of 2.0, so a border 50 px tall
        // becomes 100 px wide.
        val size = (oldLayoutParams.height * ratio).toInt()
        if (oldLayoutParams.width != size) {
            var layoutParam = oldLayoutParams
            layoutParam!!.width = size
            border.layoutParams = layoutParam
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
