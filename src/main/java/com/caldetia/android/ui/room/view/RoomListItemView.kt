/*
 * One row of the game room list, showing the host's nickname and avatar, the room title, the
 * announcement, and either a status label or an idle icon. The constructor prepares the online
 * Lottie animation once. update then rebinds every shown field from a GameRoomItem for each
 * recycled position and ignores the extra argument.
 */
package com.caldetia.android.ui.room.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.GameRoomItem
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.caldetia.android.ui.utils.isNotNullOrEmpty
import com.caldetia.android.ui.binding.loadImage

class RoomListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): RelativeLayout(context, attrs, defStyleAttr), RecyclerViewItem<GameRoomItem, Any> {
    private val roomListOnlineIv get() = findViewById<LottieAnimationView>(R.id.roomListOnlineIv)
    private val roomListItemNameTv get() = findViewById<TextView>(R.id.roomListItemNameTv)
    private val roomListItemAvatarIv get() = findViewById<ImageView>(R.id.roomListItemAvatarIv)
    private val roomListItemGameNameTv get() = findViewById<TextView>(R.id.roomListItemGameNameTv)
    private val roomListItemDescTv get() = findViewById<TextView>(R.id.roomListItemDescTv)
    private val roomListItemStateTv get() = findViewById<TextView>(R.id.roomListItemStateTv)
    private val roomListItemLeisureIv get() = findViewById<ImageView>(R.id.roomListItemLeisureIv)

    init {
        inflate(context, R.layout.item_room_list, this)
        roomListOnlineIv.apply {
            setImageAssetsFolder("room_list_online/")
            setAnimation(R.raw.room_list_real_time)
        }
    }

    override fun update(data: GameRoomItem, position: Int, additional: Any?) {
        roomListItemNameTv.text = data.userNick
        // The avatar loads without rounding, falling back to the default avatar drawable.
        roomListItemAvatarIv.loadImage(data.userAvatarUrl, placeholder = R.drawable.default_avatar)
        roomListItemGameNameTv.text = data.title
        roomListItemDescTv.text = data.announcement
        // A non-empty statusName shows as a label and hides the idle icon, while a null or empty
        // one shows only the idle icon. Both branches set both views, so a recycled row never
        // keeps the previous room's state.
        if (data.statusName.isNotNullOrEmpty()) {
            roomListItemStateTv.setVisible(true)
            roomListItemStateTv.text = data.statusName
            roomListItemLeisureIv.setVisible(false)
        } else {
            roomListItemStateTv.setVisible(false)
            roomListItemLeisureIv.setVisible(true)
        }
    }
}
