/*
 * Binds one MomentItem into a row and routes its taps. update stores the item and
 * MomentActionBundle and fills in the author, text, time and comment count. It then lets
 * bindContent pick the visible content blocks, and wires the like button and listeners only when a
 * bundle is given. The bound video player is kept in the bundle's playerViewAdministrator.players
 * map under the moment id, which is the entry stopPlay releases and removes, so stopPlay acts only
 * after an update. The companion's static handlers get the item and bundle as arguments, not from
 * the view.
 */
package com.caldetia.android.ui.moment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.moment.MomentItem
import com.caldetia.android.databinding.ItemMomentBinding
import com.caldetia.android.ui.binding.loadAvatarWithSize
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.chat.adapter.ChatActionClickListener
import com.caldetia.android.ui.chat.adapter.ChatActionClickListener2
import com.caldetia.android.ui.chat.adapter.ChatCardClickListener
import com.caldetia.android.ui.chat.adapter.MessageActionClickListener
import com.caldetia.android.ui.chat.adapter.MultiActionClickListener2
import com.caldetia.android.ui.firstRecharge.ActionClickListener
import com.caldetia.android.ui.follow.FollowActionHelper
import com.caldetia.android.ui.moment.MomentActionBundle
import com.caldetia.android.ui.moment.LikeClickListener
import com.caldetia.android.ui.moment.MomentActionHandler
import com.caldetia.android.ui.moment.MomentItemListener
import com.caldetia.android.ui.user.UserDetailActivity
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.TextViewSuffixWrapper
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.caldetia.android.data.model.SubscribeResult
import androidx.fragment.app.FragmentActivity
import tracking.ClickTracker

/**
 * One moment of a moment list (the moment tab's feeds, a friend's page): author, text, its photos
 * or video, linked skill, shared room or card, time and the like / comment counts, with the taps
 * handed to the list's MomentActionHandler through the adapter's MomentActionBundle.
 */
open class MomentItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), RecyclerViewItem<MomentItem, MomentActionBundle?> {

    /**
     * Attached to this FrameLayout when inflated, so the views exist before init styles the text.
     */
    val binding: ItemMomentBinding =
        ItemMomentBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Kept from the last update: stopPlay needs the momentId and the bundle's player map, and the
     * comment-count tap reads bundle at the moment it is tapped.
     */
    private var item: MomentItem? = null
    private var bundle: MomentActionBundle? = null

    init {
        setDescriptionStyle()
    }

    /** The text's colours and more-icon; MomentItemCustomView replaces them. */
    open fun setDescriptionStyle() {
        // A subclass overriding setDescriptionStyle runs its own body instead of this one unless
        // it calls super, since init reaches it through the open method.
        binding.descriptionTextView.applyExpandStyle(
            context.getColor(R.color.black_000_40),
            context.getColor(R.color.white_FF),
            R.drawable.ic_moment_more
        )
    }

    override fun update(data: MomentItem, position: Int, additionalData: MomentActionBundle?) {
        item = data
        bundle = additionalData
        binding.topImage.loadAvatarWithSize(data.avatarUrl, R.drawable.ic_default_avatar, 4)
        binding.nameText.text = data.nickname
        binding.descriptionTextView.setContent(data.contentText)
        binding.timeText.text = TimeUtil.getShowTimeString(data.time)
        binding.countText.text = data.commentCount.toString()
        // The share icon shows only with a bundle, as only then does it get a listener.
        binding.shareIcon.setVisible(additionalData != null)
        bindContent(data, additionalData)
        // Without a bundle the row is display-only: no like binding and no listeners are set here.
        additionalData ?: return
        additionalData.handler.bindLikeButton(data, binding.statsLayout, binding.actionImage, binding.titleText)
        binding.rootLayout.setOnClickListener(ChatCardClickListener(1, additionalData, data))
        binding.nameText.setOnClickListener(MessageActionClickListener(3, data, additionalData))
        binding.iconImage.setOnClickListener(ChatActionClickListener2(2, additionalData, data))
        binding.shareIcon.setOnClickListener(MultiActionClickListener2(3, additionalData, data))
        // Passes true to onClickMomentDetail, where onMomentClick below passes false.
        binding.countText.setOnClickListener { bundle?.handler?.onClickMomentDetail(data, true) }
    }

    /**
     * What the moment holds besides its text: up to two photos (a tap opens them full screen), the
     * video's cover (its player joins the list's players), the linked skill, a shared room or card;
     * a moment with none of these, nor text, is a type this version can't show.
     */
    private fun bindContent(data: MomentItem, bundle: MomentActionBundle?) {
        val content = data.content
        val pics = content?.images?.pics.orEmpty()
        binding.frameContainer.setVisible(pics.isNotEmpty())
        // The right image shows only for a second photo; photos past the second are never loaded.
        binding.rightImage.setVisible(pics.size > 1)
        pics.getOrNull(0)?.let { binding.leftImage.loadImage(it.url, R.drawable.bg_placeholder) }
        pics.getOrNull(1)?.let { binding.rightImage.loadImage(it.url, R.drawable.bg_placeholder) }
        // A video shows only when there are no photos: one photo plus a video shows the photo
        // frame and hides the player.
        val video = content?.video?.takeIf { pics.isEmpty() }
        binding.videoPlayer.setVisible(video != null)
        if (video != null) {
            binding.videoPlayer.imgThumb.loadImage(video.cover, R.drawable.bg_placeholder)
            binding.videoPlayer.setUp(video.url, true, "")
            binding.videoPlayer.setTime(video.getVideoTime())
            // Keyed by momentId so stopPlay can find this player; binding the same moment again
            // replaces the earlier entry.
            bundle?.playerViewAdministrator?.players?.put(data.momentId, binding.videoPlayer)
        }
        // A skill failing isLegalData counts as absent, which hides its view and lets the
        // unsupported check treat it as missing.
        val skill = content?.skill?.takeIf { it.isLegalData }
        binding.skillView.setVisible(skill != null)
        skill?.let { binding.skillView.setMomentSkill(it) }
        val room = content?.room
        binding.roomShareView.setVisible(room != null)
        room?.let { binding.roomShareView.setShareRoomItem(it) }
        val card = content?.shareCard
        binding.shareCardView.setVisible(card != null)
        card?.let { binding.shareCardView.setMomentShareCard(it) }
        // Shown only when every block is absent and the text is null or empty, for example a
        // moment whose only content is a skill failing isLegalData.
        binding.unsupportedView.setVisible(data.contentText.isNullOrEmpty() && pics.isEmpty() && video == null
            && skill == null && room == null && card == null)
        bundle ?: return
        binding.leftImage.setOnClickListener(ActionClickListener(1, bundle.handler, data))
        binding.rightImage.setOnClickListener(ActionClickListener(1, bundle.handler, data))
        binding.videoPlayer.setOnClickListener(ChatActionClickListener(2, bundle.handler, data))
        binding.skillView.setOnClickListener(MessageActionClickListener(3, data, bundle))
        // Set only when a room was bound, since the listener takes the room itself.
        room?.let { binding.roomShareView.setOnClickListener(RoomShareClickListener(bundle.handler, binding.roomShareView, it, data)) }
    }

    /** Stops the moment's video when the row leaves the screen. */
    fun stopPlay() {
        val momentId = item?.momentId ?: return
        // Released first, then removed, so a repeated stopPlay for this moment finds nothing.
        bundle?.playerViewAdministrator?.players?.get(momentId)?.release()
        bundle?.playerViewAdministrator?.players?.remove(momentId)
    }

    companion object {
        /**
         * Opens the detail with false as the second argument.
         */
        @JvmStatic
        fun onMomentClick(item: MomentItem, bundle: MomentActionBundle, v: View) {
            ClickTracker.trackViewClick(v)
            bundle.handler.onClickMomentDetail(item, false)
        }

        /** The same like toggle that MomentActionHandler.bindLikeButton sets on the like button. */
        @JvmStatic
        fun onLikeClick(item: MomentItem, bundle: MomentActionBundle, v: View) {
            // A null praiseState counts as not liked; this handler tracks no click itself.
            LikeClickListener(item, bundle.handler, item.praiseState ?: false).onClick(v)
        }

        @JvmStatic
        fun onSkillClick(item: MomentItem, bundle: MomentActionBundle, v: View) {
            ClickTracker.trackViewClick(v)
            // Without a skill the skill id is 0; the source comes from the handler.
            UserDetailActivity.start(v.context, item.authorId, item.content?.skill?.skillId ?: 0, bundle.handler.source)
        }

        @JvmStatic
        fun onActionClick(item: MomentItem, bundle: MomentActionBundle, v: View) {
            ClickTracker.trackViewClick(v)
            bundle.handler.onClickMore(item)
        }

        @JvmStatic
        fun onUserDetailClick(item: MomentItem, listener: MomentActionHandler.MomentActionListener, v: View) {
            ClickTracker.trackViewClick(v)
            // Nothing opens when canOperate is false, though the click was already tracked.
            if (listener.canOperate()) {
                UserDetailActivity.start(v.context, item.authorId, 0, "moment")
            }
        }

        /** Follows the moment's author; the list refreshes once the follow is done. */
        @JvmStatic
        fun onFollowClick(item: MomentItem, bundle: MomentActionBundle, v: View?) {
            ClickTracker.trackViewClick(v)
            val handler = bundle.handler
            // If the handler's activity is not a FragmentActivity, only the click tracking
            // happens.
            val activity = handler.activity as? FragmentActivity ?: return
            FollowActionHelper(activity, handler.fragmentManager, handler.source,
                object : FollowActionHelper.FollowActionListener {
                    override fun showLoading() = handler.actionListener.showLoading()
                    override fun hideLoading() = handler.actionListener.hideLoading()
                    // Both follow and unfollow success refresh the list through actionListener.
                    override fun onFollowSuccess() = handler.actionListener.onRefresh()
                    override fun onUnfollowSuccess() = handler.actionListener.onRefresh()
                    // Only the follow itself is asked for here; an online-reminder result needs nothing.
                    override fun onSubscribeResult(result: SubscribeResult) = Unit
                }).onClickFollowPlayer(item.authorId, false)
        }

        /** The hi button: the listener greets the moment's author. */
        @JvmStatic
        fun onHiClick(item: MomentItem, listener: MomentItemListener, v: View) {
            ClickTracker.trackViewClick(v)
            listener.onClickHi(item, "moment")
        }

        @JvmStatic
        fun performViewClick(view: MomentItemView, v: View?) {
            ClickTracker.trackViewClick(v)
            // Replays a tap on rootLayout, running whatever listener update set there.
            view.binding.rootLayout.performClick()
        }

        @JvmStatic
        fun expandText(wrapper: TextViewSuffixWrapper, view: View) {
            ClickTracker.trackViewClick(view)
            wrapper.expand()
        }
    }
}
