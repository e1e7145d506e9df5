/*
 * One photo with a server url, an optional local copy and an audit status.
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Photo(
    var id: Long,
    var url: String,
    var auditStatus: Int? = 0, //图片审核状态 0：审核通过 1：审核中 2：审核失败
    var imagePathLocal: String? = null, // 本地照片显示路径  优先展示
    var isAvatarLocal: Boolean? = null
) : Parcelable {

    fun isAvatar(): Boolean {
        return isAvatarLocal == true
    }

    /**
     * A non-empty local path wins; otherwise url is returned, so the result is never null.
     */
    fun getDisplayUrl(): String? {
        return if (!imagePathLocal.isNullOrEmpty()) imagePathLocal else url
    }


    /**
     * Only auditStatus 1 counts; null gives false.
     */
    fun isReviewing(): Boolean {
        return auditStatus != null && auditStatus == 1
    }
}
