/*
 * Callback contract a comment view uses to report comment deletion, likes and reply taps.
 */
package com.caldetia.android.ui.moment.view

import com.caldetia.android.data.model.moment.MomentComment

interface MomentCommentListener {
    fun onCommentDeleted(commentId: Long)

    fun onCommentLiked(item: MomentComment.MomentCommentItem)

    fun onCommentReplyClicked(item: MomentComment.MomentCommentItem)
}
