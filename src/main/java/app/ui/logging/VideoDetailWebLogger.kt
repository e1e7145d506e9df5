package app.ui.logging

import com.android.billingclient.api.m0_2
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.view.video.VideoDetailActivity

/**
 * Logs a "full_screen" event for the activity's current id when the callback fires.
 */
class VideoDetailWebLogger(val activity: VideoDetailActivity) : m0_2() {
    override fun t(url: String, vararg objects: Any) {
        val currentUid = activity.authorId
        // With a null id nothing is logged; the url and arguments are ignored.
        if (currentUid != null) {
            LoggerUtils.logMomentsVideoPlay(currentUid, "full_screen")
        }
    }
}
