/*
 * Wraps one decoration item for a list entry, with its display form and selection flag.
 */
package com.caldetia.android.data.model

/**
 * 装扮列表中子item数据
 */
data class PackageDataBean(
    //装扮原始数据
    var data: PackageData?,
    //显示数据
    var displayData:Any?,
    //分类标识
    var effectType: String?,
    //是否被选中
    var isSelect: Boolean?,
){
    fun isItemSelect():Boolean{
        // A null flag counts as not selected.
        return isSelect ?: false
    }
}
