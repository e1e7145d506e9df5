/*
 * Renders the header row of a voice room list: up to three hot-rank room covers, one gift headline
 * or a placeholder line, a three-column grid of recommended rooms, and an optional entry for
 * switching the list UI. The hosting list adapter calls update, which passes the item's three data
 * parts to setData. The host assigns the refresh, switch and item-click callbacks. The rooms
 * adapter and the background list persist across binds.
 */
package com.caldetia.android.ui.voiceRoom.view

import com.caldetia.android.R
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.data.body.GiftHeadlineResponse
import com.caldetia.android.data.body.RoomHotRankSwitchData
import com.caldetia.android.data.model.VoiceRoomItem
import com.caldetia.android.databinding.LayoutHotRoomListHeaderBinding
import com.caldetia.android.ui.binding.loadImageWithPlaceholder
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.utils.DataStoreUtils
import com.vallavan.action.ActionUtils
import config.RemoteConfig
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

class HotRoomListHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs), RecyclerViewItem<VoiceRoomItem, Any?> {

    /**
     * Passing this as the parent attaches the inflated layout directly to the view.
     */
    private val binding = LayoutHotRoomListHeaderBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Slot order follows rank index; getOrNull gives missing ranks a null cover, so with two ranks
     * the third slot shows the placeholder.
     */
    private val avatarList = mutableListOf(binding.firstAvatar, binding.secondAvatar, binding.thirdAvatar)
    /**
     * Shuffled in place on every bind with rooms, and handed to the adapter by reference, so the
     * adapter sees the current order.
     */
    private val recommendBg = mutableListOf(R.drawable.img_hot_room_list_header_view_recommend_bg, R.drawable.img_hot_room_list_header_view_recommend_bg_2, R.drawable.img_hot_room_list_header_view_recommend_bg_3)
    val adapter = RoomListRecommendAdapter()

    var onClickRefreshRecommendListener : (() -> Unit)? = null
    var onClickSwitchUI : (() -> Unit)? = null

    init {
        // -1 is match_parent width and -2 is wrap_content height.
        layoutParams = LayoutParams(-1, -2)
        binding.refreshIcon.setOnClickListener { view ->
            // Spin the refresh icon once before requesting new recommendations
            val animation: Animation = RotateAnimation(
                0F, 360F,
                Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F
            )
            animation.duration = 500L
            animation.repeatCount = 0
            animation.interpolator = AccelerateDecelerateInterpolator()
            view.startAnimation(animation)
            // Fires at once; it does not wait for the 500 ms spin to end.
            onClickRefreshRecommendListener?.invoke()
        }
        binding.switchIcon.setOnClickListener {
            onClickSwitchUI?.invoke()
        }
        // Three columns, so six recommended rooms fill two rows.
        binding.roomList.layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        binding.roomList.adapter = adapter
    }

    fun setData(
        rankData: RoomHotRankSwitchData?,
        giftLineData: GiftHeadlineResponse?,
        recommendRooms: List<VoiceRoomItem>?
    ) = with(binding) {

        val hotRanks = rankData?.rooms
        hotRank.setOnClickListener {
            // Captures this bind's rankData; the url may be null.
            WebActivity.start(context, rankData?.url, false, webTitle = "")
        }
        avatarList.forEachIndexed { index, avatar ->
            avatar.loadImageWithPlaceholder(hotRanks?.getOrNull(index)?.roomCover, R.drawable.placeholder_hot_room_list_header_view_avatar)
        }
        val headLineItem = giftLineData?.list?.firstOrNull()
        // With no headline item, the placeholder line shows instead of the sender, receiver and
        // gift row.
        if (headLineItem == null) {
            giftLineLayout.visibility = VISIBLE
            giftLayout.visibility = GONE
        } else {
            giftLineLayout.visibility = GONE
            giftLayout.visibility = VISIBLE
            imgSendAvatar.loadImageWithPlaceholder(headLineItem.sender?.avatarUrl, R.drawable.placeholder_new_comment_item_view_avatar_iv)
            imgReceiveAvatar.loadImageWithPlaceholder(headLineItem.receiver?.avatarUrl, R.drawable.placeholder_new_comment_item_view_avatar_iv)
            imgGift.loadImageWithPlaceholder(headLineItem.giftIcon, 0)
            // A null count shows as "x1".
            tvGiftInfo.text = "x${headLineItem.giftCount ?: 1}"
        }
        // Reset on each bind. It does nothing when the action is null, and any exception thrown by
        // the action is discarded.
        giftLineClickArea.setOnClickListener {
            if (giftLineData?.action != null) {
                try {
                    val viewContext = context
                    val action = giftLineData.action
                    // Unwrap Hilt's fragment context wrapper to reach the hosting activity
                    if (viewContext is FragmentContextWrapper && viewContext.baseContext is Activity) {
                        ActionUtils.doAction(viewContext.baseContext, action)
                        return@setOnClickListener
                    }
                    ActionUtils.doAction(viewContext, action)
                } catch (e: Exception) {
                }
            }
        }

        // Needs both the stored flag and a remote value of exactly 1; with the default of 0, the
        // switch entry stays hidden.
        val hasSwitchEntry = DataStoreUtils.getBoolean("CAN_SWITCH_ROOM_LIST_UI") && RemoteConfig.getValue(0, "chatroom_list_ui_2024v2") == 1
        if (recommendRooms.isNullOrEmpty()) {
            tvHeaderRoomList.visibility = GONE
            refreshIcon.visibility = GONE
            roomList.visibility = GONE
            // Clears the previous rooms so a recycled header does not show stale entries.
            adapter.items = null
            adapter.notifyDataSetChanged()
        } else {
            tvHeaderRoomList.visibility = VISIBLE
            refreshIcon.visibility = VISIBLE
            roomList.visibility = VISIBLE
            adapter.items = recommendRooms
            // Reorders the three backgrounds on each bind, so the same rooms can get different
            // backgrounds after a refresh.
            recommendBg.shuffle()
            adapter.backgroundResIds = recommendBg
            adapter.notifyDataSetChanged()
        }

        if (hasSwitchEntry) {
            switchIcon.visibility = VISIBLE
            // Once the key has been stored, its value sets the selected state and the "new" badge
            // is hidden. While the key is absent, the badge shows and the icon is selected.
            if (DataStoreUtils.containsKey("SWITCH_ROOM_LIST_UI_IS_NEW")) {
                val isNew = DataStoreUtils.getBoolean("SWITCH_ROOM_LIST_UI_IS_NEW")
                switchIcon.isSelected = isNew
                tvNew.visibility = GONE
            } else {
                tvNew.visibility = VISIBLE
                switchIcon.isSelected = true
            }
        } else {
            switchIcon.visibility = GONE
            tvNew.visibility = GONE
        }
    }

    fun setOnClickItemListener(listener : ((VoiceRoomItem) -> Unit)? = null) {
        adapter.onItemClickListener = listener
    }

    /**
     * Position and additional are not used.
     */
    override fun update(data: VoiceRoomItem, position: Int, additional: Any?) {
        setData(data.rankSwitchData, data.giftLineData, data.recommendRooms)
    }
}
