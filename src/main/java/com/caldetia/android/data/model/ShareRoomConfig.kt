/*
 * Parcelable room share settings whose helpers pick the share text, falling back to a string
 * resource, and decide whether the share entry is shown.
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import android.text.TextUtils

import com.caldetia.android.R
import com.caldetia.android.ui.utils.ResourceUtil

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareRoomConfig(
    var allowShare: Boolean?,
    var link: String?,
    var content:String?,
    var linkContent: String?,
    var roomId :Long?,
    var roomName:String?,
    var roomType:String?,
    ) : Parcelable {

    fun getContentString():String {
        // TextUtils.isEmpty is true for both null and "", so either one yields the resource
        // default.
        if (TextUtils.isEmpty(content)) {
            val str = ResourceUtil.getString(R.string.chatroom_event_center1_2)
            return str
        } else {
            // Content is non-empty on this branch, so the elvis fallback is not reached.
            val res = content ?: ResourceUtil.getString(R.string.chatroom_event_center1_2)
            return res
        }
    }

    //允许分享且link和linkContent都不为空时 就展示这个入口
    fun isShowShareEntry():Boolean {
        // A null allowShare is treated like false.
        return if (allowShare == true) {
            !(link.isNullOrEmpty()||linkContent.isNullOrEmpty())
        } else {
            false
        }
    }
}
