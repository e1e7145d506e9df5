/*
 * Shows follow entries in a RecyclerView, one row per FollowItem, in the following or follower
 * mode fixed at construction. Pages arrive through addData, which either replaces or appends rows
 * and sends the matching notification. Each bind fills avatar, VIP style, nickname, intro and KOL
 * badge, then picks a live-room, voice-room or no-room avatar state. Clicks go to listener
 * wrappers that each receive the shared FollowListener and the bound item.
 */
package com.caldetia.android.ui.follow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.data.model.FollowItem
import com.caldetia.android.databinding.ItemFollowBinding
import com.caldetia.android.ui.binding.loadAvatarImage
import com.caldetia.android.ui.chat.adapter.ChatActionClickListener2
import com.caldetia.android.ui.chat.adapter.ItemClickListener
import com.caldetia.android.ui.chat.adapter.MultiActionClickListener2
import com.caldetia.android.ui.follow.FollowType
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.vipLevel.VipLevelHelper
import app.follow.listeners.FollowClickListener
import app.follow.listeners.FollowListener
import app.follow.listeners.FollowToggleClickListener

class FollowAdapter(
    private val followType: FollowType,
    private val listener: FollowListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public and mutable, but addData is the path that also sends change notifications.
     */
    val items = arrayListOf<FollowItem>()


    fun addData(list: List<FollowItem>?, isLoadMore: Boolean) {
        // A null page during load-more is ignored without notifying, whereas a null first page
        // still clears the list below.
        if (list == null && isLoadMore) {
            return
        }
        if (!isLoadMore) {
            items.clear()
        }
        // The size before appending is the start of the inserted range: with 10 rows and a 5-item
        // page, rows 10 to 14 are reported; an empty page reports a zero-length range.
        val position = items.size
        if (!list.isNullOrEmpty()) {
            items.addAll(list)
        }
        if (isLoadMore) {
            notifyItemRangeInserted(position, items.size - position)
        } else {
            // A refresh replaces everything, so a full rebind is requested instead of a range.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FollowItemHolder).apply {
            val item = items[position]
            with(VipLevelHelper.instance) {
                applyVipStyle(
                    item.svipLevel,
                    item.vipLevel,
                    item.boxId,
                    binding.avatarBorderView,
                    binding.vipAvatarBorderView,
                    binding.tvNickname,
                    binding.imgVipLevel,
                    "#242633"
                )
            }
            binding.imgAvatar.loadAvatarImage(item.avatarUrl, R.drawable.ic_default_avatar)
            binding.tvNickname.text = item.nickname
            binding.tvIntro.text = if (item.intro.isNullOrEmpty()) {
                itemView.context.getString(R.string.followlist_text_default_text)
            } else {
                item.intro
            }
            itemView.setOnClickListener(FollowClickListener(0, listener, item))
            if (item.isKOL()) {
                binding.groupKol.setVisible(true)
                binding.tvVerifyDescription.text = item.verifyDescrib
            } else {
                binding.groupKol.setVisible(false)
            }
            // A live room takes precedence: if both room ids are positive, only the live badge
            // shows; null or non-positive ids count as no room.
            val liveRoomId = item.liveInfo?.roomId ?: 0L
            if (liveRoomId > 0L) {
                binding.layoutLiveRoom.setVisible(true)
                binding.layoutVoiceRoom.setVisible(false)
                binding.imgAvatar.isEnabled = true
                binding.imgAvatar.setOnClickListener(ChatActionClickListener2(1, listener, item))
            } else {
                val voiceRoomId = item.onlineInfo?.roomId ?: 0L
                if (voiceRoomId > 0L) {
                    binding.layoutLiveRoom.setVisible(false)
                    binding.layoutVoiceRoom.setVisible(true)
                    binding.imgAvatar.isEnabled = true
                    binding.imgAvatar.setOnClickListener(ItemClickListener(2, listener, item))
                } else {
                    binding.layoutLiveRoom.setVisible(false)
                    binding.layoutVoiceRoom.setVisible(false)
                    // Disabling keeps the avatar from firing a click listener left by an earlier
                    // bind of this recycled holder.
                    binding.imgAvatar.isEnabled = false
                }
            }
            when (followType) {
                FollowType.FOLLOWING -> {
                    binding.imgFollow.isSelected = true
                    binding.imgFollow.setOnClickListener(MultiActionClickListener2(1, listener, item))
                    // Shown only when the global reminder setting is on and the item's flag is
                    // exactly true; a null flag hides it.
                    binding.imgSubscribePlayer.setVisible(GlobalConfigsHelper.instance.isShowAttentionOnlineReminder() && item.onlineReminder == true)
                }

                FollowType.FOLLOWER -> {
                    binding.imgSubscribePlayer.setVisible(false)
                    // For followers, the button's selected state follows whether the follow is
                    // mutual.
                    binding.imgFollow.isSelected = item.mutual
                    binding.imgFollow.setOnClickListener(FollowToggleClickListener(binding.imgFollow, listener, item))
                }

                else -> {}
            }

        }
    }

    /**
     * Every row uses the same layout, so viewType is not consulted; the root is not attached here
     * because RecyclerView adds it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        FollowItemHolder(
            ItemFollowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )


}
