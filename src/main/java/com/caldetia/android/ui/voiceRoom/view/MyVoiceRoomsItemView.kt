/*
 * Binds one MyVoiceRoomItem into a list row, choosing the controls from two flags: whether the
 * user manages the room and whether it is open. The untyped extra passed to update receives the
 * enter, stop and close clicks when it is a MyVoiceRoomsActivity.ActionListener. Rows are reused,
 * so each branch sets the visibility of the dividers and of the manager and user areas again
 * rather than relying on earlier state.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.MyVoiceRoomItem
import com.caldetia.android.databinding.ItemMyVoiceRoomBinding
import com.caldetia.android.ui.binding.loadSizedImage
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.caldetia.android.ui.voiceRoom.MyVoiceRoomsActivity
import utils.common.ui.ext.dpToPx
import kotlin.jvm.JvmOverloads

class MyVoiceRoomsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RecyclerViewItem<MyVoiceRoomItem, Any?> {

    /**
     * Inflated once in init and attached to this view; every later update writes through it.
     */
    private val binding: ItemMyVoiceRoomBinding

    init {
        binding = ItemMyVoiceRoomBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun update(data: MyVoiceRoomItem, position: Int, additional: Any?) {
        // Any other extra, including null, leaves this null, so the click handlers set below do
        // nothing.
        var actionListener: MyVoiceRoomsActivity.ActionListener? = null
        if (additional is MyVoiceRoomsActivity.ActionListener) {
            actionListener = additional
        }

        // The divider spans the screen width less 60 dp converted to pixels; a 1080 px screen at 3
        // px per dp gives 1080 - 180 = 900 px.
        binding.line.layoutParams.width = screenWidthPx() - dpToPx(context, 60)
        binding.myVoiceRoomAvatarIv.loadSizedImage(
            data.roomPic, 6, R.drawable.icon_default_header, 8
        )
        binding.roomName.text = data.roomName
        binding.roomId.text = context.getString(R.string.meta_room_id_format, data.roomId.toString())

        // Manager rows show the switch area. Open rooms get an enter button and a switch that
        // stops the room. Closed rooms get a switch that calls onCloseRoom, and the lower divider
        // and user area are hidden.
        if (data.isManager()) {
            if (data.isOpen()) {
                binding.roomAction.apply {
                    text = context.getString(R.string.to_enter)
                    setTextColor(Color.parseColor("#FFFFFF"))
                    setBackgroundResource(R.drawable.bg_room_ongoing_btn)
                }
                binding.roomOptionText.text = ResourceUtil.getString(R.string.end)
                binding.roomSwitch.isSelected = true
                binding.line.setVisible(true)
                binding.line2.setVisible(true)
                binding.userAllView.setVisible(true)
                binding.roomAction.setOnClickListener { actionListener?.onEnterRoom(data) }
                binding.roomSwitch.setOnClickListener { actionListener?.onStopRoom(data) }
            } else {
                binding.roomOptionText.text = ResourceUtil.getString(R.string.start)
                binding.roomSwitch.isSelected = false
                binding.line.setVisible(true)
                binding.line2.setVisible(false)
                binding.userAllView.setVisible(false)
                binding.roomSwitch.setOnClickListener { actionListener?.onCloseRoom(data) }
            }
            binding.managerAllView.setVisible(true)
        } else {
            binding.line.setVisible(false)
            binding.managerAllView.setVisible(false)
            // Non-manager rows hide the manager area; the action button is wired only when the
            // room is open, and is otherwise grey on a transparent background.
            if (data.isOpen()) {
                binding.roomAction.apply {
                    text = context.getString(R.string.to_enter)
                    setTextColor(Color.parseColor("#FFFFFF"))
                    setBackgroundResource(R.drawable.bg_room_ongoing_btn)
                    setOnClickListener { actionListener?.onEnterRoom(data) }
                }
            } else {
                binding.roomAction.apply {
                    text = context.getString(R.string.start)
                    setTextColor(Color.parseColor("#999999"))
                    setBackgroundColor(Color.parseColor("#00000000"))
                    // Stays clickable but does nothing while the room is closed
                    setOnClickListener { }
                }
            }

            binding.line2.setVisible(true)
            binding.userAllView.setVisible(true)
        }

        binding.tvTitle.text = data.typeTitle
        // A null or empty typeTitle collapses the header with GONE so it takes no space.
        binding.tvTitle.visibility = if (data.typeTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
