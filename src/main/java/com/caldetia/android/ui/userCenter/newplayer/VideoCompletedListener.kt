/*
 * When g is called, it shows the completed layout on the learning screen. If the course is not yet
 * marked completed, it shows progress and posts completion. Whenever a course id exists, it also
 * marks the video watched, whether or not completion was posted.
 */
package com.caldetia.android.ui.userCenter.newplayer

import com.android.billingclient.api.m0_2
import com.caldetia.android.ui.utils.setVisible

class VideoCompletedListener(private val activity: PlayerCenterVideoLearnActivity): m0_2() {
    override fun g(eventType: String?, vararg extraInfo: Any?) {
        super.g(eventType, *extraInfo)

        activity.mViewBinding.run {
            videoLearnCompletedLayout.setVisible(true)
            if (!activity.courseCompleted) {
                activity.showProgress()
                //修改课程到完成状态
                activity.postCourseVideoCompleted()
            }
            // 课程已完成
            activity.course?.courseId?.let { activity.viewModel?.playerVideoWatched(it) }
        }
    }

}
