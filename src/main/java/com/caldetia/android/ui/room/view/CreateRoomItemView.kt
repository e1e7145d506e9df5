/*
 * Shows one room choice in a recycled list as a rounded banner with a title, and outlines it when
 * the bound room is selected. The banner height is fixed once at construction from the screen
 * width. Each update call then rebinds the outline, its colour, the name and the image from the
 * SkillRoom and from the RoomType passed as the extra argument.
 */
package com.caldetia.android.ui.room.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.SkillRoom
import com.caldetia.android.ui.room.RoomType
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import utils.common.ui.ext.dpToPx
import com.caldetia.android.ui.binding.loadRoundedImage

class CreateRoomItemView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr),
    RecyclerViewItem<SkillRoom, RoomType> {
    private val createRoomTitleIv get() = findViewById<ImageView>(R.id.createRoomTitleIv)
    private val createRoomSelectedLayout get() = findViewById<View>(R.id.createRoomSelectedLayout)
    private val createRoomTitleTv get() = findViewById<TextView>(R.id.createRoomTitleTv)

    /**
     * For example, on a 1080px-wide screen where 30dp is 90px, the banner gets (1080 - 90) *
     * 0.3030303 = 300px of height.
     */
    init {
        inflate(context, R.layout.item_create_room, this)
        // Banner height is 10/33 of the screen width minus 30dp of padding
        createRoomTitleIv.layoutParams.height = ((screenWidthPx() - this.context.dpToPx(30)) * 0.3030303f).toInt()
    }

    override fun update(data: SkillRoom?, position: Int, additional: RoomType?) {
        // A null room or a null isSelected hides the outline.
        createRoomSelectedLayout.setVisible(data?.isSelected ?: false)
        // With no room type, the outline keeps whatever background an earlier bind of this
        // recycled view gave it.
        if (additional != null) {
            when (additional) {
                RoomType.PUBLIC_ROOM -> createRoomSelectedLayout.setBackgroundResource(R.drawable.bg_room_type_public_selected)
                RoomType.PRIVATE_ROOM -> createRoomSelectedLayout.setBackgroundResource(R.drawable.bg_room_type_private_selected)
            }
        }
        createRoomTitleTv.text = data?.name
        createRoomTitleIv.loadRoundedImage(
            data?.roomBannerUrl,
            radius = 16,
            placeholder = R.drawable.loading_watermark
        )

    }
}
