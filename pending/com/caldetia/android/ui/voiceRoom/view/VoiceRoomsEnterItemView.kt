/*
 * Fills one list row from a VoiceRoomsEnter entry: it sets the room's cover image, title and
 * online count, and shows one small avatar per entry in data.avatars. At construction the row
 * inflates its layout and collects the five avatar slots in a fixed order. On each update those
 * slots are matched by index to data.avatars, and any unused slot is hidden.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.caldetia.android.R
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.CircleImageView
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.caldetia.android.ui.voiceRoom.VoiceRoomsEnterActivity.VoiceRoomsEnter
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.binding.loadRoundedImage

class VoiceRoomsEnterItemView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attributeSet, defStyleAttr), RecyclerViewItem<VoiceRoomsEnter, Any?> {

    /**
     * The order here (avatar1 to avatar5) is the index that update matches against positions in
     * data.avatars.
     */
    val avatarViews: MutableList<ImageView> = mutableListOf<ImageView>()

    init {
        View.inflate(context, 2131558748, this)
        avatarViews.add(findViewById<CircleImageView>(R.id.avatar1))
        avatarViews.add(findViewById<CircleImageView>(R.id.avatar2))
        avatarViews.add(findViewById<CircleImageView>(R.id.avatar3))
        avatarViews.add(findViewById<CircleImageView>(R.id.avatar4))
        avatarViews.add(findViewById<CircleImageView>(R.id.avatar5))

    }

    override fun update(data: VoiceRoomsEnter, position: Int, additional: Any?) {
        findViewById<ImageView>(R.id.enterVoiceRoomAvatarIv).loadRoundedImage(data.avatar, 6, 2131231950)
        findViewById<TextView>(R.id.enterVoiceRoomTitleTv).text = data.title
        // A count of zero shows an empty label rather than "0"; for example, a count of 12 shows
        // "12".
        findViewById<TextView>(R.id.onLineCountTv).text = if (data.userCount == 0) "" else data.userCount.toString()
        for (i in 0 until avatarViews.size) {
            val avatar = avatarViews[i]
            // A null avatars list counts as size 0, so all five slots are hidden. With 3 avatars,
            // slots 0–2 are shown and slots 3–4 are hidden. Entries past the fifth are never shown
            // because the loop is bounded by avatarViews.size.
            if (i < (data.avatars?.size ?: 0)) {
                avatar.setVisible(true)
                avatar.loadImage(data.avatars?.get(i), 2131231942)
            } else {
                avatar.setVisible(false)
            }
        }

    }

}
