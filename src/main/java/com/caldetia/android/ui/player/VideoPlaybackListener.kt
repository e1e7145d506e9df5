/*
 * Reacts only to g events for this video. When the event string equals the video URL, it clears
 * the queue of the activity's progress handler and sends message 0.
 */
package com.caldetia.android.ui.player

import com.android.billingclient.api.m0_2
import com.caldetia.android.data.model.moment.MomentVideo

class VideoPlaybackListener(private val video: MomentVideo, private val activity: FeaturedMomentsDetailActivity) : m0_2() {
    override fun g(
        event: String?,
        vararg objects: Any
    ) {
        if (event != video.url) {
            return
        }
        activity.progressHandler.removeCallbacksAndMessages(null)
        activity.progressHandler.sendEmptyMessage(0)
    }
}
