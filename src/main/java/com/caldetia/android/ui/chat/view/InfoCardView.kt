package com.caldetia.android.ui.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.caldetia.android.R
import com.caldetia.android.data.model.PlayerDetail
import com.caldetia.android.ui.binding.loadAvatarWithSize

/**
 * The player's info card shown as the header of a chat's message list: avatar, nick, intro and
 * skill names. It is built once per chat and fed new data with setData.
 */
class InfoCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val avatarView = ImageView(context)
    private val nickView = TextView(context)
    private val introView = TextView(context)
    private val skillsView = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        val size = (56 * resources.displayMetrics.density).toInt()
        addView(avatarView, LayoutParams(size, size))
        addView(nickView)
        addView(introView)
        addView(skillsView)
    }

    fun setData(detail: PlayerDetail) {
        avatarView.loadAvatarWithSize(detail.avatarUrl, R.drawable.logo, 4)
        nickView.text = detail.nick
        introView.text = detail.intro
        skillsView.text = detail.skills.joinToString(" · ") { it.name }
    }
}
