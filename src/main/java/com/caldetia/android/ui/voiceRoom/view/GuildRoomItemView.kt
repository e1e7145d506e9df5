/*
 * Shows one guild voice room as a list row. The constructor inflates the row layout into this
 * frame and sets its size. update, called for each bound position, fills the avatar, the name and
 * the formatted room id, then wires the join button to the callback passed as additional. The
 * companion method hands a room straight to such a callback.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.caldetia.android.R
import com.caldetia.android.data.model.GuildRoomInfo
import com.caldetia.android.databinding.ItemGuildVoiceRoomBinding
import com.caldetia.android.ui.binding.loadImageWithDuration
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.adapter.RecyclerViewItem

class GuildRoomItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RecyclerViewItem<GuildRoomInfo, (GuildRoomInfo) -> Unit> {

    private val binding: ItemGuildVoiceRoomBinding =
        ItemGuildVoiceRoomBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The row fills the list's width and is only as tall as its content.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The online animation is shown on every row, and update never changes it.
        binding.onlineAnim.isVisible = true
    }

    override fun update(
        data: GuildRoomInfo,
        position: Int,
        additional: ((GuildRoomInfo) -> Unit)?
    ) {
        with(binding) {
            myVoiceRoomAvatarIv.loadImageWithDuration(data.roomPic)
            tvName.text = data.roomName
            tvId.text = getLitaString(R.string.person_profile_room_id, data.roomId)
            // The listener is set again on each update, so a reused row reports the room it now
            // shows. With a null additional, the tap does nothing.
            tvJoin.setOnClickListener {
                additional?.invoke(data)
            }
        }
    }

    companion object {
        /** The join tap in the shared click dispatcher's form: hands the row's room to the callback. */
        @JvmStatic
        fun handleItemClick(callback: (GuildRoomInfo) -> Unit, data: GuildRoomInfo, view: View?) {
            // The view argument is ignored; only the row's data reaches the callback.
            callback(data)
        }
    }
}
