/*
 * Shows a player's round avatar, nick and the small icon of one chosen skill, with an optional
 * online frame and an order-service marker. setUserDetail fills every bound view from the detail
 * and installs the click listener, so it should run again whenever the detail or skill id changes.
 * The binding is inflated and attached in the constructor before any setter can run.
 */
package com.caldetia.android.ui.user.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.databinding.ViewUserServiceAvatarBinding
import com.caldetia.android.ui.binding.loadCircleImage
import com.caldetia.android.ui.binding.loadImageWithPlaceholder
import com.caldetia.android.ui.utils.setVisible

class UserServiceAvatarView : FrameLayout {
    var binding: ViewUserServiceAvatarBinding

    fun setHostOrderServiceLayoutVisible(visible: Boolean) {
        binding.hostOrderServiceIv.setVisible(visible)
    }

    /**
     * Shows the player's avatar and nick, and the icon of the skill with skillId (the last match
     * when several skills share the id).
     */
    fun setUserDetail(detail: UserDetail.Detail, skillId: Int) {
        var skill: UserDetail.Skill? = null
        detail.skills?.forEach {
            if (it.id == skillId) skill = it
        }
        loadCircleImage(binding.avatarImage, detail.user.avatarUrl, R.drawable.ic_avatar_placeholder)
        binding.nameText.text = detail.user.nick
        // The badge is hidden both when no skill has the id and when the matching skill's icon URL
        // is null or empty.
        binding.badgeImage.setVisible(!skill?.miniIconUrl.isNullOrEmpty())
        binding.badgeImage.loadImageWithPlaceholder(skill?.miniIconUrl, 0)
        // Each call replaces the previous listener, which captures this detail and skill id.
        setOnClickListener(UserServiceAvatarClickListener(this, detail, skillId))
    }

    /** The frame round the avatar marks a player who is online. */
    fun setPlayerActiveVisible(visible: Boolean) {
        binding.avatarFrame.setVisible(visible)
    }

    /**
     * A new array is filled on each read as [x, y], the avatar image's top-left corner in screen
     * pixels.
     */
    val userAvatarIconLocation: IntArray
        get() {
            val locationArray = IntArray(2)
            binding.avatarImage.getLocationOnScreen(locationArray)
            return locationArray
        }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        binding = ViewUserServiceAvatarBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
