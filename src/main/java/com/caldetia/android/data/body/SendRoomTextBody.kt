/*
 * Holds one room text message with its chat bubble, box id and gift-pack flags; every field may be
 * null.
 */
package com.caldetia.android.data.body

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SendRoomTextBody(
    val boxId: Int?,
    val chatBubble: String?,
    val messageValue: String?,//留言内容
    val roomId: Long?,//房间 id
    var isNewToGiftPack: Boolean?,//是否是新商品入礼包
    var newForUpgradePack: Boolean?,// 是否是升级入礼包
    var hasLwDiscount: Boolean? = null,
) : Parcelable
