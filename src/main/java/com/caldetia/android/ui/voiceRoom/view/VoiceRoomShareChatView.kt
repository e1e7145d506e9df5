/*
 * Renders one recent chat row in the voice room share list, with avatar, name and an invite
 * button. The generic update casts the item to RecentChat and the extra data to a click listener.
 * The typed update then wires the button to that listener with the row's position. setInviteBgId
 * changes only the button background, and update never resets it.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.databinding.ItemVoiceRoomShareChatBinding
import com.caldetia.android.ui.binding.loadCircleImage
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.caldetia.android.ui.view.adapter.RecyclerViewItemUpdater
import com.caldetia.android.ui.voiceRoom.dialog.RecentChat
import tracking.ClickTracker

class VoiceRoomShareChatView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RecyclerViewItem<Any?, Any?> {

    private val binding: ItemVoiceRoomShareChatBinding

    init {

        // The layout is inflated without attaching and then added, so its own layout params are
        // resolved against this FrameLayout.
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_voice_room_share_chat, this, false)
        addView(view)
        binding = ItemVoiceRoomShareChatBinding.bind(view)
    }

    fun setInviteBgId(bg: Int) {
        binding.titleText.setBackgroundResource(bg)
    }

    override fun update(item: Any?, position: Int, additionalData: Any?, payloads: MutableList<Any?>) {
        RecyclerViewItemUpdater.updateItem(this, item, position, additionalData, payloads)
    }

    override fun update(item: Any?, position: Int, additionalData: Any?) {
        // Both casts throw if the adapter passes a different item type or a null listener.
        update(item as RecentChat, position, additionalData as BaseTypeRecyclerAdapter.OnItemClickListener<RecentChat>)
    }

    fun update(
        data: RecentChat,
        position: Int,
        additionalListener: BaseTypeRecyclerAdapter.OnItemClickListener<RecentChat>
    ) {

        data.unreadCount = position
        binding.chatAvatarIv.loadCircleImage(data.messageCenterItem.userAvatarURL, R.drawable.ic_user_default)
        binding.subtitleText.text = data.messageCenterItem.userName

        binding.titleText.apply {
            // A pinned chat gets a disabled button labelled pinned, so taps on it do not reach the
            // listener; other chats show invite.
            isEnabled = !data.pinned
            setOnClickListener { view ->
                ClickTracker.trackClick(view)
                // The position is captured at bind time, so the listener reports the row index as
                // of the last update call.
                additionalListener.onItemClick(view, position, data)
            }
            text = this@VoiceRoomShareChatView.context.getString(if (data.pinned) {
                R.string.pinned
            } else {
                R.string.invite
            })
        }
    }
}
