/*
 * Binds a team summary card: the team image, the nickname, an optional intro and up to three
 * member avatars. It then makes the whole card clickable with a PlaySquadClickListener built from
 * skillId, the team, this view and source. A null team hides the view and changes nothing else.
 */
package com.caldetia.android.ui.user.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.android.billingclient.api.PagingUtils
import com.caldetia.android.R
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.databinding.ViewDetailPlayTeamBinding
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.utils.isVisible

class DetailPlayTeamView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * The binding is inflated with attachToRoot false and added by hand, so the layout root
     * becomes this FrameLayout's only child.
     */
    val binding = ViewDetailPlayTeamBinding.inflate(
        LayoutInflater.from(context), this, false
    ).also {
        addView(it.root)
    }

    val avatarViews = arrayListOf(
        binding.avatarIv1, binding.avatarIv2, binding.avatarIv3
    )

    fun bindTeam(team: UserDetail.GroupInfo?, source: String?, skillId: Int?) {
        if (team == null) {
            isVisible = false
            return
        }
        isVisible = true
        binding.teamIv.loadImage(team.avatar)
        binding.secondTextView.text = team.nick
        binding.descTv.apply {
            isVisible = PagingUtils.hasContent(team.intro)
            text = team.intro
        }
        // Only three avatar slots exist. With 2 members, slots 0 and 1 load avatars and slot 2 is
        // hidden. Members after the third are never shown.
        avatarViews.forEachIndexed { i, view ->
            if (i < (team.members?.size ?: 0)) {
                view.isVisible = true
                view.loadImage(
                    team.members?.get(i)?.avatarUrl,
                    R.drawable.default_user_avatar
                )
            } else {
                view.isVisible = false
            }
        }

        setOnClickListener(
            PlaySquadClickListener(skillId, team, this, source)
        )
    }

}
