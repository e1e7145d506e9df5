/*
 * Renders one comment row in a recycler list. A generic update entry casts its arguments to a
 * comment item and a listener, then binds VIP styling, avatar, nickname, content and relative
 * time. Taps pass through click tracking in the companion helpers before reaching the listener,
 * and long presses go straight to it. Listeners are set again on each update, so a reused row
 * replaces its old handlers instead of adding to them.
 */
package com.caldetia.android.ui.moment.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.moment.MomentComment
import com.caldetia.android.databinding.ItemMomentCommentBinding
import com.caldetia.android.test.developer.TranslationDialog
import com.caldetia.android.ui.binding.DateBindingAdapters
import com.caldetia.android.ui.binding.loadCircleImage
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.caldetia.android.ui.vipLevel.VipLevelHelper
import tracking.ClickTracker

class MomentCommentItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RecyclerViewItem<Any, Any> {

    private val binding: ItemMomentCommentBinding =
        ItemMomentCommentBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Set explicitly so that a row created in code fills the list width and wraps its own
        // height.
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        TranslationDialog.setupLongPressCopy(binding.momentCommentContentTv)
    }

    // MomentCommentItem and MomentCommentListener
    override fun update(data: Any, position: Int, data2: Any?) {
        // Unchecked casts: data of any other type, or a null or mistyped data2, makes the cast
        // throw.
        update(data as MomentComment.MomentCommentItem, position, data2 as MomentCommentListener)
    }

    fun update(data: MomentComment.MomentCommentItem, position: Int, momentCommentAction: MomentCommentListener) {
        // vipLevel
        VipLevelHelper.getInstance().applyVipStyle(
            data.svipLevel, data.vipLevel, data.boxId,
            binding.commentVipMask, binding.commentVipIcon, binding.commentNickname,
            binding.commentBoxIcon, "#666666"
        )

        // avatar
        binding.momentCommentAvatarIv.loadCircleImage(data.avatarUrl, R.drawable.default_avatar)
        // Tapping the avatar passes the comment's user id to the listener's onCommentDeleted
        // through onDeleteClick.
        binding.momentCommentAvatarIv.setOnClickListener {
            onDeleteClick(momentCommentAction, data, it)
        }

        // Nickname
        binding.commentNickname.text = data.nickname
        binding.commentNickname.setOnClickListener {
            onNameReply(momentCommentAction, data, it)

        }

        // Content
        if (data.reply) {
            // The prefix is built separately so the spans cover exactly it. For example,
            // replyNickname "Ann" gives "@Ann: " of length 6, so indices 0 to 6 become black and
            // bold, and the comment text keeps the default style.
            val reply = "@${data.replyNickname}: "
            val content = SpannableString("$reply${data.content}").apply {
                setSpan(ForegroundColorSpan(Color.BLACK), 0, reply.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // INCLUSIVE_EXCLUSIVE lets text inserted at the start also become bold, while the
                // color span does not extend that way.
                setSpan(StyleSpan(Typeface.BOLD), 0, reply.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            binding.momentCommentContentTv.text = content
        } else {
            binding.momentCommentContentTv.text = data.content
        }
        // Tapping either the content or the nickname starts a reply to this same comment.
        binding.momentCommentContentTv.setOnClickListener {
            onContentReply(momentCommentAction, data, it)
        }

        // Date
        DateBindingAdapters.setTimeAgo(binding.momentCommentTimeTv, data.createTime)

        // Long press
        binding.momentCommentAvatarIv.setOnLongClickListener {
            // Long presses on the avatar, the nickname and the whole row all report a like.
            // Returning true consumes the press, so no tap handler fires after it.
            momentCommentAction.onCommentLiked(data)
            true
        }
        binding.commentNickname.setOnLongClickListener {
            momentCommentAction.onCommentLiked(data)
            true
        }
        binding.commentLayout.setOnLongClickListener {
            momentCommentAction.onCommentLiked(data)
            true
        }

    }

    companion object {

        /**
         * JvmStatic exposes these helpers as static methods to Java. Each one records the tapped
         * view with ClickTracker before it notifies the listener.
         */
        @JvmStatic
        private fun onNameReply(
            momentCommentAction: MomentCommentListener,
            data: MomentComment.MomentCommentItem,
            v: View
        ) {
                ClickTracker.trackViewClick(v)
                momentCommentAction.onCommentReplyClicked(data)
        }

        /**
         * Public, unlike the other two helpers, so code outside this class can call it.
         */
        @JvmStatic
        fun onContentReply(
            momentCommentAction: MomentCommentListener,
            data: MomentComment.MomentCommentItem,
            v: View
        ) {
                ClickTracker.trackViewClick(v)
                momentCommentAction.onCommentReplyClicked(data)
        }

        @JvmStatic
        private fun onDeleteClick(
            momentCommentAction: MomentCommentListener,
            data: MomentComment.MomentCommentItem,
            v: View
        ) {
                ClickTracker.trackViewClick(v)
                momentCommentAction.onCommentDeleted(data.userId)
        }
    }
}
