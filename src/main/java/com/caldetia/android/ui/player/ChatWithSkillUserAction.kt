package com.caldetia.android.ui.player

import com.caldetia.android.data.model.User
import com.caldetia.android.ui.chat.ChatActivity
import com.caldetia.android.ui.utils.CurrentUserHelper

class ChatWithSkillUserAction(
    private val skillData: FeaturedMomentsDetailActivity.SkillData,
    private val activity: FeaturedMomentsDetailActivity
) : () -> Unit {

    override fun invoke() {
        // Chatting with yourself is ignored.
        if (skillData.playerId == CurrentUserHelper.getCurrentUserId()) {
            return
        }
        // Throws if the avatar URL, nickname or IM user id is null, since each is force-unwrapped.
        val user = User(
            skillData.playerId,
            skillData.headIcon!!,
            skillData.playerNick!!,
            false,
            skillData.imUserId!!,
            ""
        )
        ChatActivity.start(activity, user, "featured_moments_full")
    }
}
