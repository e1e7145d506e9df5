/*
 * Handles clicks whose meaning depends on kind, with untyped arguments cast inside the branch.
 * Kind 0 tracks the click, logs the type of the pager's current page on the recommend new users
 * screen, and shows a chat list dialog. Every other kind ignores the click.
 */
package com.caldetia.android.ui.dashboard

import android.view.View
import android.widget.TextView
import com.caldetia.android.data.model.NotificationItem
import com.caldetia.android.databinding.ActivityRecommendNewUsersBinding
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.follow.FollowActionHelper
import com.caldetia.android.ui.messageCenter.dialog.ChatListDialog
import com.caldetia.android.ui.messageCenter.view.NotificationItemView
import tracking.ClickTracker

class DispatchingClickListener(
    val primary: Any?,
    val secondary: Any?,
    val kind: Int,
    val context: Any?,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // The casts run on each click, so wrong arguments for kind 0 throw here, not at
                // construction.
                val types = primary as List<String>
                val binding = secondary as ActivityRecommendNewUsersBinding
                val activity = context as RecommendNewUserActivity
                val initialValue = RecommendNewUserActivity.initialValue
                ClickTracker.trackClick(v)
                LoggerUtils.talentShows
                // getOrNull logs null instead of throwing when the pager index is past the end of
                // types.
                LoggerUtils.logTalentGreetNewbeeClick(
                    null,
                    "chat_list",
                    types.getOrNull(binding.pager.currentItem),
                )
                val unusedZero = ChatListDialog.UNUSED_ZERO
                ChatListDialog().tryShow(activity.supportFragmentManager)
            }
            else -> {} // NotificationItemView.onFollowClick stands nowhere and nothing constructs this kind.
        }
    }
}
