/*
 * Recycler item that shows one UniversityCourse: its title, its description, a video-task line
 * with the formatted duration and pass indicators. Tapping the row logs an analytics event and
 * opens LitaUniversityVideoLearnActivity for that course. Each update rebinds every field and
 * replaces the click listener, so a recycled row keeps nothing from its previous course.
 */
package com.caldetia.android.ui.litaUniversity.view

import analytics.AnalyticsLogger
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.UniversityCourse
import com.caldetia.android.databinding.ViewLitaUniversityCourseItemBinding
import com.caldetia.android.ui.litaUniversity.LitaUniversityVideoLearnActivity
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.ui.utils.getHighlightedText
import com.caldetia.android.ui.utils.highlighted
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem

class LitaUniversityCourseItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), RecyclerViewItem<UniversityCourse, Any?> {

    private val binding =
        ViewLitaUniversityCourseItemBinding.inflate(LayoutInflater.from(context), this)

    override fun update(course: UniversityCourse, position: Int, additional: Any?) {
        binding.titleTv.text = course.title
        binding.courseDesTv.text = course.des
        // videoTime is scaled by 1000 before TimeUtil.calculateTime, and null counts as 0; for
        // example, 90 becomes 90000.
        val time = (course.videoTime ?: 0) * 1000
        val timeStr = "(${TimeUtil.calculateTime(time)})"
        // The duration is wrapped in parentheses and colour-tagged #999999 by getHighlightedText,
        // then the combined string is rendered by highlighted.
        val str =
            context.getString(R.string.lita_university_need_tp_video) + getHighlightedText(timeStr, "#999999")
        binding.firstTaskTv.highlighted(str)
        // Comparing with true maps null to false, so an unknown status shows as not passed.
        val videoPass = course.videoPass == true
        val coursePass = course.coursePass == true
        binding.firstTaskIv.isSelected = videoPass
        binding.secondTaskIv.isSelected = coursePass
        // The passed badge appears only when both the video and the course are passed.
        binding.taskPassedIv.setVisible(videoPass && coursePass)
        // The listener captures this course and is replaced on every update.
        binding.itemRl.setOnClickListener {
            AnalyticsLogger.logEvent("LITA_UNIVERSITY_VIDEO_CLICK", "courseId", course.courseId)
            LitaUniversityVideoLearnActivity.launch(context, course)
        }
    }

}
