/*
 * Shows one notification row in a recycler list. update fills the shared parts (VIP-styled avatar,
 * name, message, relative time), then picks a trailing layout by notification type and moment
 * type. Follow notifications show a follow or following button that calls FollowActionHelper, and
 * a row tap opens the sender's profile. Other notifications show a cover thumbnail, with a play
 * icon for video, or nothing; there an avatar tap opens the profile and a row tap opens the
 * moment. Rows are reused, so each branch sets the visibility of all trailing views and sets the
 * click listeners again.
 */
package com.caldetia.android.ui.messageCenter.view

import com.caldetia.android.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.caldetia.android.data.model.NotificationItem
import com.caldetia.android.databinding.ItemNotificationBinding
import com.caldetia.android.ui.binding.DateBindingAdapters
import com.caldetia.android.ui.binding.ImageViewBindingAdapter
import com.caldetia.android.ui.follow.FollowActionHelper
import com.caldetia.android.ui.moment.activity.MomentDetailActivity
import com.caldetia.android.ui.user.UserDetailActivity
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.caldetia.android.ui.vipLevel.VipLevelHelper
import app.login.guide.LoginGuideManager
import tracking.ClickTracker

class NotificationItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), RecyclerViewItem<Any, Any> {

    /**
     * Inflated once in init and attached to this layout; every update call writes into these same
     * views.
     */
    private val binding: ItemNotificationBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = ItemNotificationBinding.inflate(inflater, this, true)
    }

    /**
     * Generic list entry point: data is cast to NotificationItem and listener to
     * FollowActionHelper with non-null casts, so null or other types throw.
     */
    override fun update(data: Any?, position: Int, listener: Any?) {
        update(data as NotificationItem, position, listener as FollowActionHelper)
    }

    fun update(data: NotificationItem, position: Int, followActionHelper: FollowActionHelper) {
        // Styles the avatar border, level border, name and level icon from the svip level, vip
        // level and box id; the colour string is passed through as given.
        VipLevelHelper.getInstance().applyVipStyle(
            data.svipLevel,
            data.vipLevel,
            data.boxId,
            binding.notificationItemAvatarBorder,
            binding.notificationItemLevelBorder,
            binding.notificationItemNameTv,
            binding.notificationItemLevelIv,
            "#333333"
        )
        ImageViewBindingAdapter.loadCircleImage(
            binding.notificationItemAvatarIv,
            data.avatarUrl,
            R.drawable.placeholder_new_comment_item_view_avatar_iv
        )
        binding.notificationItemNameTv.text = data.nickname
        binding.notificationItemContentTv.text = data.msg
        DateBindingAdapters.setTimeAgo(binding.notificationItemTimeIv, data.createTime)

        when {
            data.type == NOTIFY_TYPE_FOLLOW -> {
                binding.notificationItemVideoPlayIv.setVisible(false)
                binding.notificationItemCommentIv.setVisible(false)
                binding.notificationItemFollowTv.setVisible(true)
                // A null mutual flag counts as not mutual, so the button reads follow.
                val isMutual = data.content.mutual ?: false
                binding.notificationItemFollowTv.text = binding.notificationItemFollowTv.context.getString(
                    if (isMutual) R.string.following else R.string.follow
                )
                // The selected state mirrors isMutual and is what the click listener reads, so
                // unfollow is sent only while the button shows following.
                binding.notificationItemFollowTv.isSelected = isMutual
                binding.notificationItemFollowTv.setOnClickListener {
                    ClickTracker.trackViewClick(it)
                    if (binding.notificationItemFollowTv.isSelected) {
                        followActionHelper.onClickUnfollowPlayer(data.userId, true)
                    } else {
                        followActionHelper.onClickFollowPlayer(data.userId)
                    }
                }
                setOnClickListener {
                    ClickTracker.trackViewClick(it)
                    onUserDetailClick(data)
                }
            }
            else -> {
                // Exact string match: "images" and "video" show the cover, and any other value,
                // null included, hides all three trailing views.
                if (data.content.momentType == "images") {
                    binding.notificationItemVideoPlayIv.setVisible(false)
                    binding.notificationItemCommentIv.setVisible(true)
                    binding.notificationItemFollowTv.setVisible(false)
                    // Both cover branches load the same image with the same rounding arguments;
                    // only the play icon differs.
                    ImageViewBindingAdapter.loadRoundedImage(
                        binding.notificationItemCommentIv,
                        data.content.cover,
                        6,
                        R.drawable.placeholder_notification_item_view_image_view_binding_adapter,
                        8
                    )
                } else if (data.content.momentType == "video") {
                    binding.notificationItemCommentIv.setVisible(true)
                    binding.notificationItemFollowTv.setVisible(false)
                    binding.notificationItemVideoPlayIv.setVisible(true)
                    ImageViewBindingAdapter.loadRoundedImage(
                        binding.notificationItemCommentIv,
                        data.content.cover,
                        6,
                        R.drawable.placeholder_notification_item_view_image_view_binding_adapter,
                        8
                    )
                } else {
                    // The play icon is hidden here too, so no visibility from an earlier item
                    // remains on this view.
                    binding.notificationItemVideoPlayIv.setVisible(false)
                    binding.notificationItemCommentIv.setVisible(false)
                    binding.notificationItemFollowTv.setVisible(false)
                }
                binding.notificationItemAvatarIv.setOnClickListener {
                    ClickTracker.trackViewClick(it)
                    onUserDetailClick(data)
                }
                setOnClickListener {
                    ClickTracker.trackViewClick(it)
                    onNotificationClick(data)
                }
            }
        }
    }

    fun onNotificationClick(item: NotificationItem) {
        // A row that lacks either the moment id or the author id does nothing when tapped.
        if (item.content.momentId == null || item.content.authorId == null) {
            return
        }
        MomentDetailActivity.Starter.start(
            context,
            item.content.momentId,
            item.content.authorId,
            "notifications"
        )
    }

    fun onUserDetailClick(item: NotificationItem) {
        val context = context
        val userId = item.userId
        // Opens the sender's profile with a fixed 0 and the source tag "moment_notify", then sets
        // the isPlayer flag on LoginGuideManager.
        UserDetailActivity.start(
            context,
            userId,
            0,
            "moment_notify"
        )
        LoginGuideManager.getInstance().isPlayer = true
    }

    companion object {
        /**
         * Only this type value takes the follow branch; every other type takes the moment branch.
         */
        private const val NOTIFY_TYPE_FOLLOW = "user_attention"

        /** A tap on a notification row: the moment that it tells of opens. */
        @JvmStatic
        fun onClick(item: NotificationItem, view: NotificationItemView, v: View?) {
            // v may be null here; the tap is still tracked before the same null-checked navigation
            // that row taps use.
            ClickTracker.trackViewClick(v)
            view.onNotificationClick(item)
        }
    }
}
