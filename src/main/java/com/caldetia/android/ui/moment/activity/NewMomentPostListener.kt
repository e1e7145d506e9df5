/*
 * Reacts to moment publishing. Loading is mirrored onto the activity's progress indicator and
 * upload progress is ignored. On success it sends analytics, logs a room share if one is attached,
 * broadcasts the new moment and closes the screen.
 */
package com.caldetia.android.ui.moment.activity

import androidx.constraintlayout.core.state.d_2
import com.android.billingclient.api.v_2
import com.caldetia.android.R
import com.caldetia.android.data.model.moment.MomentItem
import com.caldetia.android.event.NewMomentEvent
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.moment.viewmodel.NewMomentViewModel
import com.caldetia.android.ui.utils.showToast
import org.greenrobot.eventbus.EventBus

class NewMomentPostListener(
    val activity: NewMomentActivity,
) : NewMomentViewModel.MomentPublishListener {
    override fun showLoading() {
        activity.showProgress()
    }

    override fun hideLoading() {
        activity.hideProgress()
    }

    override fun onUploadProgress(progress: String) {
    }

    override fun onPostSucceed(momentItem: MomentItem) {
        val hasText = v_2.e(momentItem.contentText)
        val hasImage = momentItem.firstPic != null
        val postSource = activity.source ?: ""
        // post_type is chatroom_event whenever celebrationModule is set. Otherwise words_and_pics
        // needs both text and a first picture, and every other case, text-only included, is
        // reported as pics. A null source is sent as an empty string.
        val statistic = d_2.eventWithTwoParams("MOMENTS_POST", "post_type", if (activity.celebrationModule != null) "chatroom_event" else if (hasText && hasImage) "words_and_pics" else "pics", "post_source", postSource)
        // link_skill is null when the content has no skill.
        statistic.put("link_skill", momentItem.content?.skill?.skillId?.toString())
        statistic.trackAll()
        activity.viewModel.shareRoom.value?.let { shareRoom ->
            LoggerUtils.logChatRoomShareSuccess(
                shareRoom.roomId.toString(),
                shareRoom.roomName,
                if (shareRoom.roomInfo?.isOrderRoom() == true) "for_order" else "for_fun",
                "moment",
                null,
            )
        }
        EventBus.getDefault()
            .post(NewMomentEvent(momentItem))
        activity.getString(R.string.moment_posted_toast).showToast()
        activity.finish()
    }
}
