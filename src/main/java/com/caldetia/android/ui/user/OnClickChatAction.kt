/*
 * Opens chat with the user whose detail is currently loaded, building the chat receiver from that
 * detail.
 */
package com.caldetia.android.ui.user

import com.caldetia.android.data.model.User
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.ui.chat.ChatActivity
import com.caldetia.android.ui.utils.CurrentUserHelper

class OnClickChatAction(private val activity: UserServiceActivity) : () -> Unit {

    override fun invoke() {
        // Reads the LiveData value directly, so nothing happens if the detail has not loaded or is
        // another UserDetail case.
        val detail = activity.detailViewMode.detailLiveData.value
        if (detail is UserDetail.Detail) {
            detail.user?.let { user ->
                if (user.id != CurrentUserHelper.getCurrentUserId()) {
                    // Missing nullable fields become empty strings or false, and the two unnamed
                    // positional fields are always passed as empty strings.
                    val receiver = User(
                        user.id,
                        user.avatarUrl ?: "",
                        user.nick ?: "",
                        user.isPlayer ?: false,
                        user.imUid ?: "",
                        "",
                        "",
                        no = user.no ?: ""
                    )
                    // jump to chat page
                    ChatActivity.start(activity, receiver, "skill_page")
                }
            }
        }
    }
}
