/*
 * Renders one row of a developer voice-room list. update fills cover, id, tag, name and online
 * count from a VoiceRoomItem. It colours the tag purple for "order" rooms and tints the row when
 * the room belongs to the current user.
 */
package com.caldetia.android.test.developer.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.graphics.toColorInt
import com.caldetia.android.R
import com.caldetia.android.data.model.VoiceRoomItem
import com.caldetia.android.databinding.ItemDeveloperRoomListBinding
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.adapter.RecyclerViewItem

class DeveloperRoomListItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs),
    RecyclerViewItem<VoiceRoomItem, Any?> {


    /**
     * Assigned once in init from the inflated row.
     */
    var binding: ItemDeveloperRoomListBinding

    init {
        // Passing this as parent with attachToRoot false makes the inflater create layout params
        // for the row, which the width override below needs.
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_developer_room_list, this, false)
        addView(inflate)
        binding = ItemDeveloperRoomListBinding.bind(inflate)
        binding.root.layoutParams.width = screenWidthPx()
    }

    override fun update(data: VoiceRoomItem, position: Int, additional: Any?) {
        binding.roomCoverIV.loadImage(data.info?.roomCover, R.drawable.img_default_blue, 4)
        // A null info shows the text "null", because a nullable toString gives that string.
        binding.roomIdTV.setText(data.info?.roomId.toString())
        // A null or empty theme shows only the tag type; otherwise both are joined, e.g. "order -
        // chat".
        binding.roomTagTV.setText(data.theme.isNullOrEmpty().let {
            if (it) {
                data.info?.tagType.toString()
            } else {
                data.info?.tagType.toString() + " - " + data.theme
            }
        })
        binding.onlineNumberTV.setText(data.onlineNumber)
        binding.roomNameTV.setText(data.info?.roomName.toString())
        // A missing tagType becomes "null", so it falls back to black.
        if (data.info?.tagType.toString() == "order") {
            binding.roomTagTV.setTextColor("#7A33FF".toColorInt())
        } else {
            binding.roomTagTV.setTextColor(Color.BLACK)
        }
        val info = data.info
        // The tint needs a non-null info whose userId equals the current user id; every other row
        // is reset to white, because rows are reused.
        if (info != null && info.userId == CurrentUserHelper.getCurrentUserId()) {
            binding.roomItemLayout.setBackgroundColor("#F0EBFF".toColorInt())
        } else {
            binding.roomItemLayout.setBackgroundColor(Color.WHITE)
        }
    }
}
