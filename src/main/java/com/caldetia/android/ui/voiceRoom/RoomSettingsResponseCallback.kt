/*
 * Fills RoomSettingActivity from a fetched EditRoomConfig. It stores the config on the activity
 * and copies the room's name, notice, tag type, background and welcome text into both the views
 * and roomData. It also sets the cover audit badge, loads images with Glide, and shows or hides
 * the celebration, tag, role and theme sections. tagTypes, memberAdapter and themeAdapter are fed
 * from the same config. Nothing runs once the activity is finishing or destroyed, or when the
 * reply lacks data or a voiceRoom.
 */
package com.caldetia.android.ui.voiceRoom

import android.text.TextUtils
import android.view.View
import app.response.single.ApiCallback
import com.caldetia.android.R
import com.caldetia.android.data.model.EditRoomConfig
import com.caldetia.android.data.model.SimpleThemeConfig
import com.caldetia.android.data.model.VoiceRoomConfig
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.web.WebActivity
import tracking.ClickTracker

class RoomSettingsResponseCallback(private val activity: RoomSettingActivity) :
    ApiCallback<EditRoomConfig>() {
    override fun onResponse(response: HttpResponse<EditRoomConfig>?) {
        if (response == null || activity.isDestroyed || activity.isFinishing) return
        val editRoomConfig = response.data ?: return
        val room: VoiceRoomConfig = editRoomConfig.voiceRoom ?: return
        // editConfig is only replaced once both data and voiceRoom are present, so a partial reply
        // leaves the previous config in place.
        activity.editConfig = editRoomConfig
        if (editRoomConfig.isCelebrationRight) {
            activity.binding.layoutCelebration.visibility = View.VISIBLE
            LoggerUtils.logChatApplyBtnShow(
                activity.roomData.roomId.toString(),
                activity.roomData.roomName
            )
        } else {
            activity.binding.layoutCelebration.visibility = View.GONE
        }
        activity.binding.layoutCelebration.visibility =
            if (editRoomConfig.isCelebrationRight) View.VISIBLE else View.GONE
        // The listener captures this reply's config, so clicks open the jump address from the
        // latest response. Each response replaces the listener.
        activity.binding.tvCelebrationApply.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                ClickTracker.trackClick(view)
                WebActivity.startWithTitle(
                    activity,
                    editRoomConfig.celebrationRoomJumpAddress,
                    false,
                    ""
                )
                LoggerUtils.logChatApplyBtnCLick(
                    activity.roomData.roomId.toString(),
                    activity.roomData.roomName
                )
            }
        })
        activity.binding.tvRoomName.text = room.roomName
        activity.binding.tvRoomNotice.text = room.roomNotice
        activity.binding.tvTagType.text = activity.resolveTagTypeName(room.tagType)
        activity.roomData.roomName = room.roomName
        activity.roomData.roomNotice = room.roomNotice
        activity.roomData.tagType = room.tagType
        activity.roomData.roomBk = room.roomBk
        val welcome = room.welcomeTextChat
        // An empty or null welcome text leaves the existing roomData value and label untouched.
        if (!TextUtils.isEmpty(welcome)) {
            activity.roomData.setWelcomeTextChat(welcome.orEmpty())
            activity.binding.tvWelcomeText.text = activity.roomData.getWelcomeTextChat()
        }
        val coverAuditStatus = room.coverAuditStatus
        // Badge rules: a missing cover shows rejected even if the status says in_review. Only a
        // non-empty cover with status in_review counts as auditing, and any other status hides the
        // badge.
        if (TextUtils.isEmpty(room.roomCover)) {
            activity.binding.tvCoverStatus.setBackgroundResource(R.drawable.bg_room_cover_reject)
            activity.binding.tvCoverStatus.text = ResourceUtil.getString(R.string.rejected)
            activity.binding.tvCoverStatus.visibility = View.VISIBLE
            activity.coverAuditing = false
        } else if ("in_review" == coverAuditStatus) { // 审核中
            activity.binding.tvCoverStatus.setBackgroundResource(R.drawable.bg_room_cover_auditing)
            activity.binding.tvCoverStatus.text = ResourceUtil.getString(R.string.in_review)
            activity.binding.tvCoverStatus.visibility = View.VISIBLE
            activity.coverAuditing = true
        } else {
            activity.binding.tvCoverStatus.visibility = View.GONE
            activity.coverAuditing = false
        }
        // Exceptions thrown while starting these Glide loads are swallowed, so the rest of the
        // screen still gets filled.
        try {
            com.bumptech.glide.Glide.with(activity)
                .load(room.roomBk)
                .apply(com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.icon_private_room_background))
                .centerCrop()
                .into(activity.binding.ivRoomBackground)
            com.bumptech.glide.Glide.with(activity)
                .load(room.roomCover)
                .apply(com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.bg_room_default_cover))
                .centerCrop()
                .into(activity.binding.ivRoomCover)
        } catch (ignore: Exception) {
        }
        // Person rooms hide the tag and role sections entirely. For other room types, tagTypes is
        // cleared first, so the new list replaces the old one instead of being appended to it.
        if ("person" == room.roomType) {
            activity.binding.layoutRoomTag.visibility = View.GONE
            activity.binding.layoutRoomRole.visibility = View.GONE
            activity.binding.tvRoomTagTitle.visibility = View.GONE
            activity.binding.tvRoomRoleTitle.visibility = View.GONE
        } else {
            activity.tagTypes.clear()
            activity.tagTypes.addAll(editRoomConfig.tagTypes)
            activity.memberAdapter?.setData(editRoomConfig.roomRoleDatas)
        }
        /**
         * 系统可换主题列表
         */
        val themes: List<SimpleThemeConfig>? = editRoomConfig.themeStyleConfigList
        if (!themes.isNullOrEmpty()) {
            activity.binding.layoutTheme.visibility = View.VISIBLE
            var isNew = false
            // A theme is marked new when its themeId, as a string, is in roomIds; for example,
            // roomIds ["12"] flags the theme whose id is 12. The new badge shows if any theme
            // matched.
            if (!activity.roomIds.isNullOrEmpty()) {
                themes.forEach { theme ->
                    if (activity.roomIds!!.contains(theme.themeId.toString())) {
                        theme.isNew = true
                        isNew = true
                    }
                }
            } else {
                isNew = false
                activity.binding.ivThemeNew.visibility = View.GONE
            }
            activity.binding.ivThemeNew.visibility =
                if (isNew) View.VISIBLE else View.GONE
            activity.themeAdapter.setData(themes)
        } else {
            activity.binding.layoutTheme.visibility = View.GONE
        }
    }

    override fun onFailure() {
        ////ignore
    }
}
