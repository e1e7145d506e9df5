/*
 * Renders one share channel row in a recycler list. It inflates its own layout once, and each bind
 * casts the item to VoiceRoomShareChannel and sets an icon and a label from it.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.caldetia.android.R
import com.caldetia.android.databinding.ViewVoiceRoomShareChannelBinding
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.caldetia.android.ui.view.adapter.RecyclerViewItemUpdater
import com.caldetia.android.ui.voiceRoom.dialog.VoiceRoomShareChannel

/**
 * share channel item 使用
 */
class VoiceRoomShareChannelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), RecyclerViewItem<Any?, Any?> {

    private val binding: ViewVoiceRoomShareChannelBinding

    init {

        // Inflating with this as root attaches the layout's children directly to this
        // LinearLayout, so the binding below is made against this view itself.
        LayoutInflater.from(context).inflate(R.layout.view_voice_room_share_channel, this)

        binding = ViewVoiceRoomShareChannelBinding.bind(this)

        orientation = VERTICAL
    }

    override fun update(item: Any?, position: Int, additionalData: Any?, payloads: MutableList<Any?>) {
        RecyclerViewItemUpdater.updateItem(this, item, position, additionalData, payloads)
    }

    override fun update(item: Any?, position: Int, additionalData: Any?) {
        // This cast throws if the item is any type other than VoiceRoomShareChannel.
        update(item as VoiceRoomShareChannel, position, additionalData)
    }

    fun update(data: VoiceRoomShareChannel, position: Int, additional: Any?) {
        // channelId is used as a drawable resource id and position as a string resource id.
        binding.iconView.setImageResource(data.channelId)
        binding.labelView.text = context.getString(data.position)
    }
}
