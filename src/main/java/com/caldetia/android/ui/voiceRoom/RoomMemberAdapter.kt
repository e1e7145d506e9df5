/*
 * Lists a room's owner, managers and hosts. Each row shows an avatar, a nick, a coloured role
 * badge and an optional remove button. Remove clicks are wired once per holder when the holder is
 * created, and they go to the shared onRemoveClicked. That method reads the row's position at
 * click time and opens a confirm dialog whose confirm action is a RoomSettingProgressAction. Items
 * are stored as Any?, but each one must be a RoomRoleDatas.
 */
package com.caldetia.android.ui.voiceRoom

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.base.BaseRVAdapter
import com.caldetia.android.data.model.RoomRoleDatas
import com.caldetia.android.data.model.VoiceRoomRoleType
import com.caldetia.android.databinding.ItemRoomMemberBinding
import com.caldetia.android.ui.binding.loadCircleImage
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.ResourceUtil
import tracking.ClickTracker

/**
 * 房间馆主、管理员、主持人列表适配器
 */
class RoomMemberAdapter : BaseRVAdapter<Any?, RecyclerView.ViewHolder>() {
    /**
     * This must be set before any holders are created, because a holder built while it is null
     * never gets a remove click handler.
     */
    var clickListener: ItemClickListener? = null

    override fun doCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemRoomMemberBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        val holder = RoomMemberHolder(binding)
        clickListener?.let { listener ->
            holder.binding.tvRemove.setOnClickListener { onRemoveClicked(holder, this, listener, it) }
        }
        return holder
    }

    /**
     * Both casts throw unless the holder is a RoomMemberHolder and the item is a non-null
     * RoomRoleDatas.
     */
    override fun bindItemData(holder: RecyclerView.ViewHolder, t: Any?, adapterPosition: Int) {
        val viewHolder = holder as RoomMemberHolder
        val data = (t as RoomRoleDatas)
        viewHolder.binding.apply {
            nameView.text = data.nick
            imgAvatar.loadCircleImage(data.avatarUrl, R.drawable.default_image)
            tvRemove.isVisible = data.revokeRoomRole
            // Each known role sets its own text and background. Any other role hides the badge,
            // which also clears a badge left on a recycled row.
            when (data.roleType) {
                VoiceRoomRoleType.HOST -> {
                    statusView.visibility = View.VISIBLE
                    statusView.setText(R.string.room_host)
                    statusView.setBackgroundResource(R.drawable.bg_room_tag_blue)
                }
                VoiceRoomRoleType.MANAGE -> {
                    statusView.visibility = View.VISIBLE
                    statusView.setText(R.string.room_manage)
                    statusView.setBackgroundResource(R.drawable.bg_room_tag_red)
                }
                VoiceRoomRoleType.OWNER -> {
                    statusView.visibility = View.VISIBLE
                    statusView.setText(R.string.room_president)
                    statusView.setBackgroundResource(R.drawable.bg_room_tag_brown)
                }
                else -> {
                    statusView.visibility = View.GONE
                }
            }
        }
    }

    class RoomMemberHolder(val binding: ItemRoomMemberBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * This is an empty marker type; onRemoveClicked casts it to RoomSettingMemberListener to reach
     * its activity.
     */
    interface ItemClickListener

    companion object {
        /**
         * The position is read at click time because a holder may have been rebound. The range
         * check skips clicks while the holder has no position (-1) or after the list has shrunk.
         */
        fun onRemoveClicked(holder: RoomMemberHolder, adapter: RoomMemberAdapter, listener: ItemClickListener, it: View) {
            ClickTracker.onViewClick(it)
            val adapterPosition = holder.adapterPosition
            if (adapterPosition in 0 until adapter.mDatas.size) {
                // The listener must be a RoomSettingMemberListener, or the cast below throws.
                val data = adapter.mDatas[adapterPosition] as RoomRoleDatas
                (listener as RoomSettingMemberListener).let {
                    // The confirm action gets the position and userId captured here, so it acts on
                    // the row that was clicked.
                    CommonDialog.show(
                        it.activity.supportFragmentManager,
                        ResourceUtil.getString(R.string.room_remove_roles),
                        null,
                        false,
                        false,
                        ResourceUtil.getString(R.string.confirm),
                        ResourceUtil.getString(R.string.cancel),
                        RoomSettingProgressAction(it.activity,
                            adapterPosition,
                            data.userId),
                        null
                    )
                }
            }
        }
    }
}
