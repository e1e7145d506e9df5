package com.caldetia.android.data.model

/**
 * 头像框数据模型
 */
data class PackageDisplayHeader (
    var boxId:Int?
)
