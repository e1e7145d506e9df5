/*
 * Renders one shared voice room card in a list, showing its title, its subtitle, two gradient
 * backgrounds and a row of avatars for users on the mic. RecyclerViewItem.update and the
 * closed-room click path both go through setShareRoomItem, which picks either a fixed closed
 * palette with the avatars hidden or a random open palette plus setAvatarView. setAvatarView keeps
 * a pool of CircleImageView children in roomShareAvatarLayout: it reuses existing children,
 * creates more on demand through addNewAvatarView and hides the surplus through
 * setHideLeisureAvatarView. The tap is not wired by binding, so setOnClickViewListener has to be
 * called separately for each item.
 */
package com.caldetia.android.ui.moment.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import com.caldetia.android.R
import com.caldetia.android.data.model.ShareRoomItem
import com.caldetia.android.data.model.ShareRoomMicUser
import com.caldetia.android.databinding.ViewRoomShareItemBinding
import com.caldetia.android.ui.binding.loadAvatar
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.showToast
import com.caldetia.android.ui.utils.visible
import com.caldetia.android.ui.view.CircleImageView
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.caldetia.android.ui.voiceRoom.VoiceRoomHelper
import density.DensityUtils
import loading.LoadingController
import tracking.PageUtils

import java.util.ArrayList
import java.util.Random

class RoomShareItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), RecyclerViewItem<ShareRoomItem, Any> {

    private val binding: ViewRoomShareItemBinding
    /**
     * Paired by index with endColorList, and both hold five entries to match Random().nextInt(5)
     * in setShareRoomItem, so adding a palette means changing both arrays and that bound together.
     */
    private val startColorList =
        intArrayOf(
            ResourceUtil.getColor(R.color.color_8A86FF),
            ResourceUtil.getColor(R.color.color_D289FF),
            ResourceUtil.getColor(R.color.share_room_green_light_1),
            ResourceUtil.getColor(R.color.share_room_green_light_2),
            ResourceUtil.getColor(R.color.share_room_green_light_3)
        )
    private val endColorList =
        intArrayOf(
            ResourceUtil.getColor(R.color.color_70DDFF),
            ResourceUtil.getColor(R.color.color_FE68FF),
            ResourceUtil.getColor(R.color.share_room_green_dark_1),
            ResourceUtil.getColor(R.color.share_room_green_dark_2),
            ResourceUtil.getColor(R.color.share_room_green_dark_3)
        )

    init {
        // The layout is inflated without attaching and then added by hand, so the binding is bound
        // to the inflated root view itself.
        val root = LayoutInflater.from(context).inflate(R.layout.view_room_share_item, this, false)
        addView(root)
        binding = ViewRoomShareItemBinding.bind(root)
    }

    /**
     * Appends a 36dp avatar with a 2dp white border, and the -6dp end margin makes each avatar
     * overlap the next one; children created here are never removed, only hidden, so later binds
     * reuse them.
     */
    private fun addNewAvatarView(): CircleImageView {
        val avatarView = CircleImageView(context).apply {
            borderColor = Color.parseColor("#FFFFFF")
            borderWidth = DensityUtils.dpToPx(context, 2.0F)
        }
        val layoutParams = LinearLayout.LayoutParams(
            DensityUtils.dpToPx(context, 36.0F),
            DensityUtils.dpToPx(context, 36.0F)
        ).apply {
            marginEnd = DensityUtils.dpToPx(context, -6.0F)
        }
        binding.roomShareAvatarLayout.addView(avatarView, layoutParams)
        return avatarView
    }

    private fun setAvatarView(userList: List<ShareRoomMicUser>?) {
        // When the list is null or empty, the row is hidden and civFirstUserAvatar keeps whatever
        // image it last had.
        if (userList.isNullOrEmpty()) {
            binding.roomShareAvatarLayout.visibility = View.GONE
            return
        }

        // 第一个用户显示在单独的头像控件上
        val firstUser = userList[0]
        binding.civFirstUserAvatar.loadAvatar(firstUser?.avatar, R.drawable.ic_user_default_large)

        // Holds every user except the first, so six users give five entries here, of which the
        // loop below shows four.
        val newList = ArrayList<ShareRoomMicUser>()
        for (index in userList.indices) {
            val user = userList[index]
            if (index > 0) {
                newList.add(user)
            }
        }
        if (newList.isNotEmpty()) {
            var count = 0
            for (user in newList) {
                // 其余用户最多显示 4 个头像
                if (count < 4) {
                    // Reuses the pooled child at this index when there is one; the cast expects
                    // every child of the layout to be a CircleImageView.
                    val itemView = if (count < binding.roomShareAvatarLayout.childCount) {
                        binding.roomShareAvatarLayout.getChildAt(count) as CircleImageView
                    } else {
                        addNewAvatarView()
                    }
                    itemView.visible = true
                    itemView.loadAvatar(user.avatar, -1)
                    count++
                } else {
                    break
                }
            }
            // Passes the full remaining count rather than the number shown: with five remaining
            // users and four pooled children nothing is hidden, and with two remaining users and
            // four pooled children, children 2 and 3 are hidden.
            setHideLeisureAvatarView(newList.size)
            binding.roomShareAvatarLayout.visible = true
        } else {
            binding.roomShareAvatarLayout.visible = false
        }
    }

    /**
     * Hides children from index realDataSize up to the last one, and does nothing when
     * realDataSize is at least the child count.
     */
    private fun setHideLeisureAvatarView(realDataSize: Int) {
        val allChildViewCount = binding.roomShareAvatarLayout.childCount
        if (realDataSize >= allChildViewCount) return

        var index = realDataSize
        while (index < allChildViewCount) {
            val view = binding.roomShareAvatarLayout.getChildAt(index)
            view.visible = false
            index++
        }
    }

    @Suppress("LongParameterList")
    fun setOnClickViewListener(
        shareRoomItem: ShareRoomItem,
        context: Context,
        owner: LifecycleOwner,
        fm: FragmentManager,
        source: String?,
        shareSourceUid: Long? = null,
        loadingListener: LoadingController,
        followId: Long?
    ) {
        // Captures shareRoomItem, so each rebinding must call this again, and each call replaces
        // the earlier listener; a closed room gives a toast and is redrawn in the closed style
        // instead of being joined.
        setOnClickListener { clickedView ->
            PageUtils.trackClickEvent(clickedView)
            if (shareRoomItem.isVoiceRoomClosed()) {
                context.getString(R.string.room_closed_toast).showToast()
                setShareRoomItem(shareRoomItem)
            } else {
                VoiceRoomHelper.instance.joinVoiceRoomWithFollow(
                    context, owner, fm, shareRoomItem.roomId, source, shareSourceUid, loadingListener, followId,
                )
            }
        }
    }

    fun setShareRoomItem(data: ShareRoomItem) {
        binding.titleText.text = data.roomName
        val badgeLayoutDrawable = binding.badgeLayout.background as GradientDrawable
        val contentLayoutDrawable = binding.contentLayout.background as GradientDrawable
        // Backgrounds inflated from one drawable resource can share state, so mutating first keeps
        // the color changes below from leaking into other cards.
        badgeLayoutDrawable.mutate()
        contentLayoutDrawable.mutate()
        // Closed rooms hide both avatar views, show the closed and end icons, and use the same
        // two-color gradient for content and badge.
        if (data.isVoiceRoomClosed()) {
            binding.roomShareTitleIv.visible = false
            binding.ivRoomClosed.visible = true
            binding.subtitleText.text = getLitaString(R.string.ffm_moment_share_room_closed_prompt)
            binding.subtitleText.setTextColor(ResourceUtil.getColor(R.color.share_room_closed_text_color))
            binding.roomShareAvatarLayout.visible = false
            binding.civFirstUserAvatar.visible = false
            binding.ivRoomEnd.visible = true
            contentLayoutDrawable.colors = intArrayOf(
                ResourceUtil.getColor(R.color.share_room_closed_color_1),
                ResourceUtil.getColor(R.color.share_room_closed_color_2)
            )
            badgeLayoutDrawable.colors = intArrayOf(
                ResourceUtil.getColor(R.color.share_room_closed_color_1),
                ResourceUtil.getColor(R.color.share_room_closed_color_2)
            )
        } else {
            binding.roomShareTitleIv.visible = true
            binding.ivRoomClosed.visible = false
            binding.subtitleText.setTextColor(ResourceUtil.getColor(R.color.text_hint))
            binding.subtitleText.text = data.content
            binding.badgeLayout.isSelected = false
            binding.civFirstUserAvatar.visible = true
            setAvatarView(data.onMicUsers)
            // The palette is drawn again on every bind, so the same item can change colors when it
            // is rebound. Index 1, for example, gives content color_D289FF to color_FE68FF and the
            // reversed order for the badge.
            val colorRandomIndex = Random().nextInt(5)
            contentLayoutDrawable.colors = intArrayOf(
                startColorList[colorRandomIndex],
                endColorList[colorRandomIndex]
            )
            badgeLayoutDrawable.colors = intArrayOf(
                endColorList[colorRandomIndex],
                startColorList[colorRandomIndex]
            )
        }
    }

    /**
     * The position and extra are ignored, and the item is redrawn from data alone.
     */
    override fun update(data: ShareRoomItem, viewPosition: Int, extra: Any?) {
        setShareRoomItem(data)
    }
}
