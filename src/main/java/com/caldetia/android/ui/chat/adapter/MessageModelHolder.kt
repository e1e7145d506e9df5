/*
 * Base class and shared helpers for chat message rows. Subclasses override bind, release and
 * recycle, which do nothing here. They call the companion helpers to size image previews, to show
 * a date label only where the day changes, and to load avatars with frames for the current user or
 * a message's sender. The helpers keep no state of their own; each reads its inputs from its
 * arguments or from CurrentUserHelper.
 */
package com.caldetia.android.ui.chat.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.ImageBean
import com.caldetia.android.data.model.User
import com.caldetia.android.ui.binding.loadCircleImage
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.CircleImageView
import com.caldetia.android.ui.view.avatar.AvatarBorderView
import com.caldetia.android.ui.vipLevel.VipLevelHelper
import com.google.android.material.imageview.ShapeableImageView

open class MessageModelHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {

    companion object {
        const val viewType: Int = 0

        // Landscape images get twice the height as width; everything else is square.
        fun resizeImage(bean: ImageBean?, view: ShapeableImageView) {
            // Width is derived from the height already set, and a view with no layout params yet
            // is left untouched.
            val layoutParams = view.layoutParams ?: return
            // A missing or empty URL makes the preview square even when the size is known.
            if (bean?.imageUrl.isNullOrEmpty()) {
                layoutParams.width = layoutParams.height
            } else if (bean != null && bean.width != null && bean.height != null) {
                // Only strictly wider images widen. With height 120, a 300x200 image gets width
                // 240, while a 200x200 or 200x300 image gets 120.
                if (bean.width!! > bean.height!!) {
                    layoutParams.width = layoutParams.height * 2
                } else {
                    layoutParams.width = layoutParams.height
                }
            } else {
                layoutParams.width = layoutParams.height
            }
            view.layoutParams = layoutParams
        }

        /**
         * A missing time counts as 0, and a row with that time never shows the label.
         */
        fun showTime(tvTime: TextView, item: ChatMessageItem, previousItem: ChatMessageItem?) {
            val itemCreateTime = item.time ?: 0L
            val previousCreateTime = previousItem?.time ?: 0L
            // The label shows when this message has a positive time and the previous message is
            // absent, has no positive time, or is on a day TimeUtil.isSameDay rejects. So a first
            // message with a positive time always shows it.
            if (itemCreateTime > 0 && (previousCreateTime <= 0 || !TimeUtil.isSameDay(itemCreateTime, previousCreateTime))) {
                tvTime.text = TimeUtil.getChatMessageTimeString(itemCreateTime)
                tvTime.setVisible(true)
            } else {
                tvTime.setVisible(false)
            }
        }

        fun bindCurrentUserAvatar(
            imgAvatar: ImageView,
            view: AvatarBorderView?
        ) {
            // With no current user, a null frame id and a null avatar URL are passed on.
            val currentUser = CurrentUserHelper.currentUser
            VipLevelHelper.setAvatarFrame(currentUser?.boxId, view)
            imgAvatar.loadCircleImage(currentUser?.avatarUrl, R.drawable.ic_avatar_placeholder)
        }

        /** The same two, in the receiver form that the message holders call. */
        @JvmName("showTimeOn") fun TextView.showTime(item: ChatMessageItem, previousItem: ChatMessageItem?) = showTime(this, item, previousItem)

        /**
         * JvmName is needed because these extensions compile to the same JVM signatures as the
         * functions above. Inside them, the plain call resolves to those functions, not to the
         * extension itself.
         */
        @JvmName("bindCurrentUserAvatarOn") fun ImageView.bindCurrentUserAvatar(view: AvatarBorderView?) = bindCurrentUserAvatar(this, view)

        fun bindUserAvatar(
            imgAvatar: CircleImageView,
            view: AvatarBorderView?,
            item: ChatMessageItem,
            user: User?,
            actionHandler: ChatActionHandler?
        ) {
            imgAvatar.loadCircleImage(user?.avatarUrl, R.drawable.ic_avatar_placeholder)
            VipLevelHelper.setAvatarFrame(user?.boxId, view)

            // A listener is set only when a handler is given, and it captures this bind's item, so
            // a tap reports the message that was shown.
            actionHandler?.let { handler ->
                imgAvatar.setOnClickListener {
                    handler.onLaunchUserDetail(item)
                }
            }
        }
    }

    /**
     * The default does nothing; subclasses fill the row from the item, previousItem and the other
     * arguments.
     */
    open fun bind(
        item: ChatMessageItem,
        actionHandler: ChatActionHandler,
        previousItem: ChatMessageItem?,
        me: User?,
        index: Int,
        activity: Activity?
    ) {

    }

    /**
     * Release and recycle are empty hooks that subclasses can override; the base holder has
     * nothing to free.
     */
    open fun release() {

    }

    open fun recycle() {

    }

}
