/*
 * List row that renders a Course for a RecyclerView adapter through update: title, description, a
 * video-duration line and pass-state indicators.
 */
package com.caldetia.android.ui.university.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.Course
import com.caldetia.android.databinding.ViewUniversityCourseItemBinding
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.ui.utils.getHighlightedText
import com.caldetia.android.ui.utils.highlighted
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import kotlin.jvm.JvmOverloads

class UniversityCourseItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), RecyclerViewItem<Course, Any?> {

    private val binding: ViewUniversityCourseItemBinding

    init {
        binding = ViewUniversityCourseItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun update(course: Course, position: Int, additional: Any?) {
        binding.courseTitle.text = course.title
        binding.courseDescription.text = course.describe
        // Appends the duration in grey parentheses. videoTime is multiplied by 1000 before
        // TimeUtil.calculateTime, and a missing video gives 0.
        binding.firstTaskTv.highlighted(
            context.getString(R.string.university_course_community_desc) +
                getHighlightedText("(${TimeUtil.calculateTime((course.video?.videoTime ?: 0) * 1000)})", "#999999")
        )
        // Selected state on the icon and the badge lets their drawables show the video pass flag
        // and the course pass flag separately.
        val passed = course.isVideoPassed
        val coursePassed = course.isCoursePassed
        binding.courseIcon.isSelected = passed
        binding.courseBadge.isSelected = coursePassed
        // The tick appears only when both the video and the course are passed.
        binding.taskPassedIv.setVisible(passed && coursePassed)
    }
}
