/*
 * Handles list-item clicks through a single View.OnClickListener keyed by actionType, where each
 * branch casts both target and extra to the pair of types it expects. Rows are resolved from the
 * holder's bindingAdapterPosition when the click happens, not when the row is bound, so rows that
 * moved since binding still map to the right item. A position of -1 makes getOrNull return null,
 * and that click does nothing. Any actionType outside 0 to 4 is treated as a user-number copy.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.View
import tracking.ClickTracker
import com.caldetia.android.data.body.FastMessageImage
import com.caldetia.android.data.model.AdvertisingItem
import com.caldetia.android.data.model.FollowItem
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.data.model.moment.MomentItem
import com.caldetia.android.ui.comment.CommentTagAdapter
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.home.adapter.AdBannerViewHolder
import com.caldetia.android.ui.moment.MomentActionBundle
import com.caldetia.android.ui.moment.view.MomentItemView
import com.caldetia.android.ui.user.view.UserDetailHeaderView
import com.caldetia.android.ui.view.web.WebActivity
import app.follow.listeners.FollowListener

// Shared item click listener: actionType selects how target and extra handle the click.
class ItemClickListener(val actionType: Int, val target: Any, val extra: Any): View.OnClickListener {
    override fun onClick(v: View) {
        when (actionType) {
           0 -> {
               val holder = target as FastMessageAdapter.PhotoViewHolder
               val adapter = extra as FastMessageAdapter
               ClickTracker.trackViewClick(v)
               // Reads the position at click time, for example 3 for the fourth row, which then
               // indexes adapter.items.
               val position = holder.bindingAdapterPosition
               (adapter.items?.getOrNull(position) as? FastMessageImage)?.let {
                   adapter.listener?.onImageClick(it)
               }
           }
           1 -> {
               val adapter = target as CommentTagAdapter
               val tagHolder = extra as CommentTagAdapter.CommentTagHolder
               ClickTracker.trackViewClick(v)
               // Tags toggle only when the adapter is selectable; otherwise the click is tracked
               // and nothing else happens.
               if(adapter.selectable){
                   val pos = tagHolder.bindingAdapterPosition
                   adapter.tags!!.getOrNull(pos)?.let {
                       // Treats null as unselected, so null becomes true and true becomes false.
                       it.isSelected = !(it.isSelected == true)
                       // Passes a payload of 1 so only that single row rebinds, not the whole
                       // list.
                       adapter.notifyItemRangeChanged(pos, 1, 1)
                   }
               }
           }
            2 -> {
                val listener = target as FollowListener
                val followItem = extra as FollowItem
                ClickTracker.trackViewClick(v)
                listener.onItemRemove(followItem)
            }
            3 -> {
                val item = target as AdvertisingItem
                val holder = extra as AdBannerViewHolder
                ClickTracker.trackViewClick(v)
                // Opens the ad's golink in a web page first, then logs the promotion and notifies
                // the holder's listener with the same item.
                WebActivity.startWithTitleDefaults(v.context, item.advContent?.golink, null)
                LoggerUtils.logNpPromotionClick("recommend_stream")
                holder.recommendPlayerListener.clickAdBannerListener.invoke(item)
            }
            // The arguments are swapped relative to the constructor: extra carries the MomentItem
            // and target carries the MomentActionBundle.
            4 -> MomentItemView.onLikeClick(extra as MomentItem, target as MomentActionBundle, v)
            else -> {
                // The cast result is unused, but it still throws if target is not a
                // UserDetailHeaderView.
                target as UserDetailHeaderView
                val user = extra as UserDetail.User
                ClickTracker.trackViewClick(v)
                UserDetailHeaderView.copyUserNo(user.no)
            }
        }
    }
}
