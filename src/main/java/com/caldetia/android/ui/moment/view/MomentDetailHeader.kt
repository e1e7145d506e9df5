/*
 * Header for a moment's detail screen: it inflates its layout, stays hidden until bindMoment shows
 * it, and then fills in the text, the author's dress or follow button, the like button and the
 * comment count. bindMoment stores the item first, so refreshDressAndFollow and videoPlayer read
 * that item. The like button's behaviour comes from the MomentActionHandler passed in.
 * resizeToAspect works on its own and sizes any media view to fit its aspect ratio within a width
 * derived from the screen.
 */
package com.caldetia.android.ui.moment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.moment.MomentItem
import com.caldetia.android.databinding.HeaderMomentDetailBinding
import com.caldetia.android.test.developer.TranslationDialog
import com.caldetia.android.ui.moment.MomentActionHandler
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import density.DensityUtils

class MomentDetailHeader @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attr, defStyleAttr) {
    private val binding: HeaderMomentDetailBinding
    var momentItem: MomentItem? = null
    /**
     * This is null until a moment is bound and also for moments without video, even though the
     * player view always exists in the layout.
     */
    val videoPlayer: StandardGSYVideoPlayer?
        get() = momentItem?.content?.video?.let { binding.videoPlayer }

    init {
        // The layout is inflated with attachToRoot false and added by hand, so the inflated view
        // itself is the one handed to bind.
        LayoutInflater.from(context).inflate(R.layout.header_moment_detail, this, false).also {
            addView(it)
            binding = HeaderMomentDetailBinding.bind(it)
        }
        // The header stays hidden until bindMoment makes it visible.
        setVisible(this, false)
        TranslationDialog.setupLongPressCopy(binding.momentHeaderDescriptionTv)
    }

    /** Sizes [view] to fit the media's aspect ratio within the available width. */
    fun resizeToAspect(actualWidth: Int, actualHeight: Int, view: View) {
        // If actualHeight is zero, the ratio is infinite and the wide branch is taken (maxWidth by
        // rcw). If actualWidth is zero, the ratio is 0 and the width falls to rch.
        val width: Int
        val height: Int
        // The usable width is the screen width minus 71dp.
        val maxWidth =
            screenWidthPx() - DensityUtils.dpToPx(
                context,
                61 + 10
            )
        // h is the height of a 3:4 box at maxWidth, rch is the narrowest width allowed for tall
        // media, and rcw is the height used for very wide media; for example, maxWidth 300 gives h
        // 400, rch 200 and rcw 150.
        val h = (4f / 3 * maxWidth).toInt()
        val rch = (h * 0.5f).toInt()
        val rcw = (0.5f * maxWidth).toInt()
        // Media wider than 3:4 (width over 0.75 of height) fills the full width; taller media
        // keeps height h instead.
        if (actualWidth / actualHeight.toFloat() > 0.75f) {
            // Beyond 2:1 (width more than twice height) the height is capped at half of maxWidth.
            if (actualWidth / actualHeight.toFloat() > 2f) {
                width = maxWidth
                height = rcw
            } else {
                width = maxWidth
                // This scales by height/width, so e.g. 400x300 media at maxWidth
                // 300 gets height 225.
                height = (actualHeight / actualWidth.toFloat() * maxWidth).toInt()
            }
        } else {
            // Width is clamped to [rch, maxWidth]; e.g. 50x100 media with h 400 gives 200, which
            // already sits at rch.
            width =
                (actualWidth / actualHeight.toFloat() * h).toInt()// 高固定
                    .coerceAtLeast(rch).coerceAtMost(maxWidth)
            height = h
        }
        // The values are written into the view's existing layout params, so the view must already
        // have them.
        view.layoutParams.apply {
            this.width = width
            this.height = height
        }
    }

    /**
     * When the viewer or the author is a player, an unfollowed moment by someone other than the
     * viewer shows the follow button in place of the dress frame. Every other case hides the
     * follow button and shows the frame.
     */
    fun refreshDressAndFollow() {
        val me = CurrentUserHelper.getCurrentUser()
        val loginUserIsPlayer = me?.isPlayer() == true
        val itemUserIsPlayer = momentItem?.isPlayer() == true
        if (loginUserIsPlayer || itemUserIsPlayer) {
            // A null follow flag counts as not followed.
            if (momentItem?.follow != true && momentItem?.authorId != CurrentUserHelper.getCurrentUserId()) {
                setVisible(binding.abvDressUp, false)
                setVisible(binding.followTextView, true)
                return
            }
        }
        setVisible(binding.followTextView, false)
        // A moment with no dress passes an empty string to the frame.
        val dress = momentItem?.momentDress.orEmpty()
        setVisible(binding.abvDressUp, true)
        binding.abvDressUp.setAvatarFrameUrl2(dress)
    }

    /**
     * Shows the moment: its text, the author's dress or follow button, the like button and the
     * comment count.
     */
    fun bindMoment(data: MomentItem, momentActionHandler: MomentActionHandler) {
        // This is stored before the refresh calls below because they read momentItem.
        momentItem = data
        setVisible(this, true)
        binding.momentHeaderDescriptionTv.text = data.contentText
        // The description is hidden when the text is null or empty.
        setVisible(binding.momentHeaderDescriptionTv, !data.contentText.isNullOrEmpty())
        refreshDressAndFollow()
        bindLikeView(data, momentActionHandler)
        setCommentCount(data.commentCount)
    }

    /**
     * The handler receives the layout, icon and text views and manages the like state.
     */
    fun bindLikeView(data: MomentItem, momentActionHandler: MomentActionHandler) {
        momentActionHandler.bindLikeButton(
            data,
            binding.momentHeaderLikeLayout,
            binding.momentHeaderLikeIv,
            binding.momentHeaderLikeTv
        )
    }

    /**
     * A negative count shows as "0". The bottom spacer and comments label appear only when count >
     * 0; for example, 5 shows both, while 0 or -1 hides them.
     */
    fun setCommentCount(count: Int) {
        val commentStr = if (count <= 0) "0" else count.toString()
        binding.commentCountTv.text = commentStr
        setVisible(binding.momentHeaderBottomSpaceView, count > 0)
        setVisible(binding.commentsCount, count > 0)
        binding.commentsCount.text = ResourceUtil.getString(R.string.moment_comments_count, commentStr)
    }

    var onUserClickListener: OnClickListener? = null

    fun setCommentLayoutClickListener(l: OnClickListener) {
        binding.commentLayout.setOnClickListener(l)
    }

    fun setFollowClickListener(l: OnClickListener){
        binding.followTextView.setOnClickListener(l)
    }

    /**
     * This only stores the listener in onUserClickListener and attaches it to no view here.
     */
    fun setUserClickListener(l: OnClickListener){
        onUserClickListener = l
    }

}
