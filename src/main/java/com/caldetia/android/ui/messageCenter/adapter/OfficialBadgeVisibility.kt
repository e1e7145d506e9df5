/*
 * Callback taking a possibly null User. It shows the row's official badge only when the user is
 * present and its id matches the item's userID, and hides the badge otherwise.
 */
package com.caldetia.android.ui.messageCenter.adapter

import com.caldetia.android.data.model.MessageCenterItem
import com.caldetia.android.data.model.User
import com.caldetia.android.ui.utils.setVisible

class OfficialBadgeVisibility(
    private val item: MessageCenterItem,
    private val holder: ViewHolder
) : Function1<User?, Unit> {
    override fun invoke(user: User?) {
        if (user != null && item.userID == user.id) {
            holder.binding.official.setVisible(true)
        } else {
            holder.binding.official.setVisible(false)
        }
    }
}
