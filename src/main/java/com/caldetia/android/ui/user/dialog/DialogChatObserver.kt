package com.caldetia.android.ui.user.dialog

import android.os.Bundle
import androidx.lifecycle.Observer
import com.caldetia.android.R
import com.caldetia.android.data.model.User
import com.caldetia.android.ui.chat.fragment.UserServerMiniChatHomeFragment

/**
 * Fills the mini chat sheet once its chat user is known: the chat with that user goes into the
 * sheet's container, and its back button closes the sheet. With no user (the lookup failed) the
 * sheet closes.
 */
class DialogChatObserver(private val dialog: UserServiceMiniChatDialog) : Observer<User?> {
    override fun onChanged(value: User?) {
        if (value == null) {
            dialog.tryHide()
            return
        }
        val fragment = UserServerMiniChatHomeFragment()
        fragment.arguments = Bundle().apply { putParcelable("CHAT_USER", value) }
        fragment.softInputListener = object : UserServerMiniChatHomeFragment.SoftInputListener {
            override fun onBackClicked() {
                dialog.tryHide()
            }
        }
        dialog.homeFragment = fragment
        dialog.childFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commitAllowingStateLoss()
    }
}
