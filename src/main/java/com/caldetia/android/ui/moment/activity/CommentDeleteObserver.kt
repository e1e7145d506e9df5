/*
 * Handles the result of a comment-delete request on the moment detail screen, and hides the
 * activity's progress indicator whatever the outcome. On success it records a
 * MOMENTS_COMMENT_DELETE statistic about the post author, the reply target and the linked skill.
 * It then shows a toast and posts a DeleteMomentCommentEvent carrying the moment id and comment id
 * to EventBus subscribers.
 */
package com.caldetia.android.ui.moment.activity

import androidx.lifecycle.Observer
import com.caldetia.android.R
import com.caldetia.android.data.model.moment.MomentComment
import com.caldetia.android.event.DeleteMomentCommentEvent
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.utils.StatisticUtils
import org.greenrobot.eventbus.EventBus

//删除评论
class CommentDeleteObserver(
    val activity: MomentDetailActivity,
    val commentItem: MomentComment.MomentCommentItem
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val isSuccess = value as Boolean?
        val momentDetail = activity.moment
        activity.hideProgress()
        if (isSuccess!!) {
            // reply_uid is only set when the deleted comment was a reply, and stays null for a
            // top-level comment. post_status is "talent" only when the moment's author is a
            // player.
            val be_uid = if (commentItem.reply) commentItem.userId.toString() else null
            val post_status = if (momentDetail?.isPlayer == true) "talent" else "user"
            val post_uid = momentDetail?.authorId.toString()
            val link_skill = momentDetail?.content?.skill?.skillId?.toString()
            val statistic = StatisticUtils("MOMENTS_COMMENT_DELETE")
            statistic.putString("post_uid", post_uid)
            statistic.putString("reply_uid", be_uid)
            statistic.putString("post_status", post_status)
            statistic.putString("link_skill", link_skill)
            statistic.eventEnd()
            AppToast.showOnAnyThread(activity.getString(R.string.delete_comment_success))
            EventBus.getDefault().post(
                DeleteMomentCommentEvent(
                   momentDetail?.momentId!!, commentItem.commentId,
                )
            )
        }
    }
}
