/*
 * Parcelable holder of a nullable banner list, an index and a source string, with no validation.
 */
package com.caldetia.android.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class BannerInfo(
    val rows: List<BannerItem>?,          // 广告列表
    var index: Int?,                      // 广告索引
    var bannerSource: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }
}
