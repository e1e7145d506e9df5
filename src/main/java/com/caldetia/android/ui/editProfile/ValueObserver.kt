/*
 * Adapts LiveData emissions by id. For ids 0 and 1, the host must be a function, and each value is
 * passed to it. Any other id casts the host to ChatListDialog and passes the value, as a nullable
 * list, to updateConversationList.
 */
package com.caldetia.android.ui.editProfile

import androidx.lifecycle.Observer
import com.caldetia.android.data.model.MessageCenterItem
import com.caldetia.android.ui.messageCenter.dialog.ChatListDialog
import com.caldetia.android.ui.wallet.fragment.NewTopUpFragment

class ValueObserver(val host: Any, val id: Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (id) {
            0 -> {
                val defaultState = EditProfileActivity.defaultState
                (host as (Any?) -> Unit)(it)
            }
            1 -> {
                (host as (Any?) -> Unit)(it)
            }
            else -> (host as ChatListDialog).updateConversationList(it as List<MessageCenterItem>?)
        }
    }
}
