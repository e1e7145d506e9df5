package com.caldetia.android.data.model

/**
 * The Play Store details of the products a web page asked for, as returned to it in JSON.
 */
data class SkuDetailList(val list: List<SkuDetailData>?)
