package com.caldetia.android.data.model

/**
 * 悬浮特效数据
 */
data class PackageDisplayFloating(
    val url: String?
)
