/*
 * Opens a chat with the user shown on the detail page, building a User from the detail where
 * absent text fields become empty strings and an absent isPlayer becomes false.
 */
package com.caldetia.android.ui.user

import com.caldetia.android.data.model.User
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.ui.chat.ChatActivity
import com.caldetia.android.ui.utils.CurrentUserHelper

internal class UserDetailOnClickChatAction(private val activity: UserDetailActivity, private val source: String) :
    () -> Unit {
    override fun invoke() {
        // When the detail or its user is missing, or that user is the current user, nothing
        // happens.
        val detail = activity.viewModel.detailLiveData.value as UserDetail.Detail?
        detail?.user?.takeIf { it.id != CurrentUserHelper.getCurrentUserId() }?.let {
            ChatActivity.start(
                activity, User(
                    it.id, it.avatarUrl ?: "", it.nick ?: "", it.isPlayer ?: false, it.imUid ?: "", "", "",
                    it.no ?: ""
                ), source
            )
        }
    }
}
