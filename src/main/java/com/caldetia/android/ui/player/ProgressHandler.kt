/*
 * While playing, counts the activity's progress down in steps of 50, one every 50 ms, and redraws
 * the bar as the elapsed percent of 5000. For example, a progress of 2500 shows 50. Any other
 * message, or less than 50 left, fills the bar and moves forward one index.
 */
package com.caldetia.android.ui.player

import android.os.Handler
import android.os.Message

class ProgressHandler(private val activity: FeaturedMomentsDetailActivity) : Handler.Callback {

    override fun handleMessage(msg: Message): Boolean {
        // Returning true without reposting stops the tick loop.
        if (activity.isFinishing || !activity.isPlaying) return true
        if (msg.what == 1 && activity.progress >= 50) {
            activity.progress -= 50
            if (activity.progress > 0) {
                val currentProgress = 100f - activity.progress / 5000f * 100f
                activity.mViewBinding.progressBar.setCurrentProgress(currentProgress.toInt())
            }
            activity.progressHandler.sendEmptyMessageDelayed(1, 50)
        } else {
            // 此时动画完成，进入下一个视频
            activity.mViewBinding.progressBar.setCurrentProgress(100)
            activity.jumpTo(activity.index + 1)
        }
        return true
    }
}
