/*
 * Renders one room tile in a two-column grid. The constructor sizes the host avatar as a square
 * derived from the screen width. Each bind casts the item to VoiceRoomEntryItem and fills in the
 * name, tag, host line and avatar. It then picks the background and text color from the room's
 * tagType.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.VoiceRoomEntryItem
import com.caldetia.android.databinding.ItemGridVoiceRoomSideBinding
import com.caldetia.android.ui.binding.loadCircleImage
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.caldetia.android.ui.view.adapter.RecyclerViewItemUpdater
import density.DensityUtils

/**
 * 房间列表的 grid item view.
 */
class VoiceRoomSideGridItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RecyclerViewItem<Any?, Any?> {

    private val binding: ItemGridVoiceRoomSideBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.item_grid_voice_room_side, this, false)
        addView(view)
        binding = ItemGridVoiceRoomSideBinding.bind(view)

        // 头像为正方形，边长由屏幕宽度推算
        val params = binding.roomHostAvatarIv.layoutParams
        val width = screenWidthPx() * 0.8f
        val contentWidth = width - DensityUtils.dpToPx(context, 45)
        // For example, with screenWidthPx() at 1080 and dpToPx giving 135 for 45 dp and 288 for 96
        // dp, 864 − 135 = 729, then (729 − 288) / 2 = 220.5, truncated to 220 px for both sides.
        params.width = ((contentWidth - DensityUtils.dpToPx(context, 24 * 4)) / 2).toInt()
        params.height = params.width
    }

    override fun update(item: Any?, position: Int, additionalData: Any?, payloads: MutableList<Any?>) {
        RecyclerViewItemUpdater.updateItem(this, item, position, additionalData, payloads)
    }

    override fun update(item: Any?, position: Int, additionalData: Any?) {
        update(item as VoiceRoomEntryItem, position, additionalData)
    }

    fun update(data: VoiceRoomEntryItem, position: Int, additional: Any?) {
        binding.subtitleText.text = data.roomName
        // INVISIBLE rather than GONE keeps the tag's space, so tiles with and without a tag keep
        // the same layout.
        if (data.tagName.isNullOrEmpty()) binding.roomTypeTv.visibility = INVISIBLE
        else {
            binding.roomTypeTv.setVisible(true)
            binding.roomTypeTv.text = data.tagName
        }

        val user = data.user
        // With no host, the tile shows the empty-room text and a fixed placeholder drawable
        // instead of a loaded avatar.
        if (user == null) {
            binding.titleText.text = context.getString(R.string.empty_room)
            binding.roomHostAvatarIv.setImageResource(R.drawable.bg_room_empty)
        } else {
            binding.titleText.text = "Host:" + user.nick
            binding.roomHostAvatarIv.loadCircleImage(user.avatar, R.drawable.ic_user_default)
        }
        val textColor: String
        val bgResId: Int
        // Each branch of the when below must assign bgResId, because Kotlin requires the val to be
        // definitely assigned before it is read. Any tagType value not listed falls back to the
        // chat background.
        textColor = when (data.tagType) {
            "friend" -> {
                bgResId = R.drawable.bg_room_pair
                "#000000"
            }
            "game" -> {
                bgResId = R.drawable.bg_room_game
                "#FFFFFF"
            }
            "sing" -> {
                bgResId = R.drawable.bg_room_sing
                "#000000"
            }
            else -> {
                bgResId = R.drawable.bg_room_chat
                "#000000"
            }
        }
        // Only the game tag uses white text; every other tag, including the fallback, uses black.
        binding.titleText.setTextColor(Color.parseColor(textColor))
        binding.subtitleText.setTextColor(Color.parseColor(textColor))
        binding.contentLayout.setBackgroundResource(bgResId)
    }
}
