/*
 * Callbacks for actions on a FollowItem: select, set checked, remove, open and follow.
 */
package app.follow.listeners

import com.caldetia.android.data.model.FollowItem

interface FollowListener {

    fun onItemSelected(item: FollowItem)
    fun setItemChecked(item: FollowItem, isChecked: Boolean)
    fun onItemRemove(item: FollowItem)
    fun onItemOpen(item: FollowItem)
    fun onFollowClick(item: FollowItem)
}
