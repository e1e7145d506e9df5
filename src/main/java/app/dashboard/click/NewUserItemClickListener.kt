/*
 * Handles a tap on a recommended new-user row. Outside select mode the tap goes to onChatClick. In
 * select mode it toggles the user in the adapter's selectedUsers map, keyed by user id, and
 * updates the row's indicator to match.
 */
package app.dashboard.click

import android.util.ArrayMap
import android.view.View
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.databinding.ItemRecommendNewUserBinding
import com.caldetia.android.ui.dashboard.adapter.NewUserAdapter
import tracking.ClickTracker

class NewUserItemClickListener(
    val adapter: NewUserAdapter,

    val holder: NewUserAdapter.ViewHolder,
    val binding: ItemRecommendNewUserBinding
): View.OnClickListener {
    override fun onClick(view: View?) {
        ClickTracker.trackClick(view)
        val user = adapter.getUser(holder.bindingAdapterPosition)
        val isSelectMode = adapter.selectMode
        val callback = adapter.listener
        if (!isSelectMode) {
            callback.onChatClick(user)
            return
        }
        val key: Long = user.id
        val selectedList: ArrayMap<Long, UserDetail.User> = adapter.selectedUsers
        // Deselecting is always allowed. Selecting is silently refused once the map is full: with
        // maxSelectCount 3 and 3 users selected, a fourth tap changes nothing and calls nothing.
        if (selectedList.containsKey(key)) {
            selectedList.remove(user.id)
            binding.selectIndicator.isSelected = false
            // The listener is told of a deselect through onProfileClick and of a select through
            // onCallClick.
            callback.onProfileClick(user)
        } else if (selectedList.size < adapter.maxSelectCount) {
            selectedList[user.id] = user
            binding.selectIndicator.isSelected = true
            callback.onCallClick(user)
        }
    }
}
