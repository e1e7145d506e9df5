/*
 * Renders one room row in the side room list. Each bind casts the item to VoiceRoomEntryItem and
 * shows its name and tag. Then, depending on isOpen(), it shows either a closed icon with an
 * enter-later message or the host line and a rounded avatar.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.VoiceRoomEntryItem
import com.caldetia.android.databinding.ItemVoiceRoomSideBinding
import com.caldetia.android.ui.binding.loadImageWithRadius
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.caldetia.android.ui.view.adapter.RecyclerViewItemUpdater

class VoiceRoomSideItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RecyclerViewItem<Any?, Any?> {

    private val binding: ItemVoiceRoomSideBinding

    init {

        val view =
            LayoutInflater.from(context).inflate(R.layout.item_voice_room_side, this, false)
        addView(view)

        binding = ItemVoiceRoomSideBinding.bind(view)
    }

    override fun update(item: Any?, position: Int, additionalData: Any?, payloads: MutableList<Any?>) {
        RecyclerViewItemUpdater.updateItem(this, item, position, additionalData, payloads)
    }

    override fun update(item: Any?, position: Int, additionalData: Any?) {
        update(item as VoiceRoomEntryItem, position, additionalData)
    }

    fun update(data: VoiceRoomEntryItem, position: Int, additional: Any?) {
        binding.levelText.text = data.roomName
        // As in the grid tile, an empty or null tag name hides the tag with INVISIBLE, so its
        // space is kept.
        if (data.tagName.isNullOrEmpty()) binding.roomTypeTv.visibility = INVISIBLE
        else {
            binding.roomTypeTv.setVisible(true)
            binding.roomTypeTv.text = data.tagName
        }

        // Both branches set the visibility of the closed icon and the avatar explicitly, so a
        // recycled view never keeps the state of the row it last showed.
        if (!data.isOpen()) {
            binding.roomClosedIv.setVisible(true)
            binding.roomHostAvatarIv.setVisible(false)
            binding.nameText.text = context.getString(R.string.enter_later)
        } else {
            binding.roomClosedIv.setVisible(false)
            binding.roomHostAvatarIv.setVisible(true)

            val user = data.user
            if (user == null) {
                binding.nameText.text = context.getString(R.string.empty_room)
                // An open room without a host shows the default user drawable directly rather than
                // loading an image.
                binding.roomHostAvatarIv.setImageResource(R.drawable.ic_user_default)
            } else {
                binding.nameText.text = "Host:" + user.nick
                // The last argument, 4, is passed to loadImageWithRadius as its radius.
                binding.roomHostAvatarIv.loadImageWithRadius(user.avatar, R.drawable.ic_user_default, 4)
            }
        }
    }
}
