/*
 * Lists recommended rooms, with items and backgroundResIds read as parallel lists by adapter
 * position. Both are plain properties, and setting them here triggers no notify call. Each holder
 * gets its click handler and PAG animation once, when created, and binding fills in the room type,
 * host avatar, name and follow mark.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.data.model.VoiceRoomItem
import com.caldetia.android.databinding.ItemRoomListRecommendRoomBinding
import com.caldetia.android.ui.binding.loadAvatarImage
import com.caldetia.android.ui.voiceRoom.VoiceRoomHelper
import org.libpag.PAGFile

class RoomListRecommendAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<VoiceRoomItem>? = null
    /**
     * If a position has no entry, for example the third of three rooms with two backgrounds, the
     * default recommend drawable is used.
     */
    var backgroundResIds: List<Int>? = null
    var onItemClickListener: ((VoiceRoomItem) -> Unit)? = null

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).let { holder ->
            items?.getOrNull(position)?.let {
                with(holder.binding) {
                    root.setBackgroundResource(backgroundResIds?.getOrNull(position)
                        ?: R.drawable.bg_voice_room_room_list_recommend_room)

                    VoiceRoomHelper.let { helper ->
                        helper.setRoomType(
                            it.info?.roomType,
                            it.info?.tagType,
                            badgeView,
                            subtitleView,
                            null,
                            false
                        )
                    }

                    // Without a mic user the avatar, title and follow mark are cleared, so a
                    // reused row does not show the previous host. A null follow hides the mark.
                    it.roomMicUser?.let { item ->
                        imgAvatar.loadAvatarImage(item.avatarUrl)
                        titleView.text = item.nickname
                        imgFollow.visibility = if (item.follow == true) View.VISIBLE else View.GONE
                    } ?: run {
                        imgAvatar.setImageDrawable(null)
                        titleView.text = null
                        imgFollow.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemRoomListRecommendRoomBinding.bind(
                androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.item_room_list_recommend_room, parent, false)
            )
        ).also { holder ->
            holder.binding.root.setOnClickListener {
                // The position is read when the click happens, not when the holder was created.
                // NO_POSITION (-1) gives null from getOrNull, so the click is ignored.
                val item = items?.getOrNull(holder.adapterPosition) ?: return@setOnClickListener
                onItemClickListener?.invoke(item)
            }
            // The composition is loaded from assets and played once per created holder, not on
            // each bind, so every row keeps running the same animation.
            holder.binding.animView.apply {
                setRepeatCount(0)
                setComposition(PAGFile.Load(holder.binding.root.context.assets, "room_list_recommend.pag"))
                play()
            }
        }
    }

    class ViewHolder(val binding: ItemRoomListRecommendRoomBinding) : RecyclerView.ViewHolder(binding.root)

}
