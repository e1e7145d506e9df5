package com.caldetia.android.ui.videoRoom.data

import android.os.Parcelable

import com.caldetia.android.data.model.LiveInRoomData

import kotlinx.parcelize.Parcelize

/**
 * 跳转参数
 * @property source String? 房间来源
 * @property shareSourceUid Long? 分享站ID
 * @property inRoomData LiveInRoomData? 房间数据
 */
@Parcelize
data class VideoRoomParams(
    val source: String? = null,
    val shareSourceUid: Long? = null,
    var inRoomData: LiveInRoomData? = null,
) : Parcelable {
    /**
     * Null whenever room data, its extend block or the mix category is absent.
     */
    val mixCategoryId: Int?
        get() = inRoomData?.extend?.mixCategory?.mixCategoryId

    val mixCategoryType: String?
        get() = inRoomData?.extend?.mixCategory?.mixCategoryType
}
