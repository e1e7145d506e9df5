/*
 * Opens the chat screen for the user whose id was captured, labelling the launch with the source
 * "web".
 */
package com.caldetia.android.ui.view.web

import androidx.fragment.app.FragmentActivity
import com.caldetia.android.ui.chat.ChatActivity

internal class StartChatDetailAction(
    private val uid: Long
) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        ChatActivity.Companion.startChat(uid, "web", activity)
    }
}
