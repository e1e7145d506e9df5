package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A buyer's comment on a player's skill after an order. auto marks a comment the system left
 * for the buyer; isCommentDelete one that was removed. createTime is in milliseconds.
 */
@Parcelize
data class SkillComment(
    val id: Long? = null,
    val userNick: String? = null,
    val userAvatarUrl: String? = null,
    val userVipLevel: Int? = null,
    val userSvipLevel: Int? = null,
    val userBoxId: Int? = null,
    val anonymous: Boolean? = null,
    val auto: Boolean? = null,
    val isCommentDelete: Boolean? = null,
    val createTime: Long? = null,
    val content: String? = null,
    val star: Double? = null,
    val repeatCount: Int? = null,
    val tagList: List<String>? = null,
) : Parcelable
