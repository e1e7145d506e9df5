/*
 * Fills one live-room list row with a cover image, an optional tag row, the anchor's avatar with
 * an optional frame, the name, an audience count and a title. update is called for each bound
 * position and rewrites these views from LiveRoomData.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.LiveRoomData
import com.caldetia.android.databinding.ItemLiveRoomListBinding
import com.caldetia.android.ui.binding.loadImageWithRadius
import com.caldetia.android.ui.utils.CommonUtils
import com.caldetia.android.ui.view.adapter.RecyclerViewItem

class LiveRoomListItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), RecyclerViewItem<LiveRoomData, Any?> {

    private val binding: ItemLiveRoomListBinding

    init {
        // Inflated without attaching to the parent, then added by hand; the binding points at the
        // inflated child, not at this view.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_live_room_list, this, false)
        addView(view)
        binding = ItemLiveRoomListBinding.bind(view)
    }

    override fun update(data: LiveRoomData, position: Int, additional: Any?) {
        // Load image
        binding.liveCoverView.loadImageWithRadius(data.roomCover, R.drawable.default_image_home_list,  4)

        // Info layout
        val tag1 = data.tag1
        // A missing tag1 hides the whole info row.
        if (tag1 == null) {
            binding.infoLayout.visibility = View.GONE
        } else {
            binding.infoLayout.visibility = View.VISIBLE
            // Only the type "skill" picks sticker2; any other type, null included, picks sticker1.
            binding.statusIcon.setImageResource(if (tag1.type == "skill") R.drawable.sticker2 else R.drawable.sticker1)
            binding.titleText.text = tag1.name
        }

        // Load avatar image
        binding.civAvatar.loadImageWithRadius(data.anchorUrl, R.drawable.default_image0_img5, 4)

        binding.nameText.setText(data.anchorNick)
        // A null roomNumber becomes 0 and is converted with toInt before
        // CommonUtils.transformTimes formats it.
        binding.countText.text = CommonUtils.transformTimes((data.roomNumber ?: 0).toInt())
        binding.tagText.text = data.roomTitle

        // Avatar border
        val roomBorder = data.getRoomBorder()
        // With no border, the frame view is hidden and its controller is set to null.
        if (roomBorder.isNullOrEmpty()) {
            binding.borderView.visibility = View.GONE
            binding.borderView.setController(null)
        } else {
            binding.borderView.setAvatarFrameUrl(roomBorder)
        }
    }

}
