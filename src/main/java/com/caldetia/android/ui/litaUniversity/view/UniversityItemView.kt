/*
 * Shows one course topic in a list row with cover, completed mark, title, description and
 * watched/total video counts. A tap opens LitaUniversityCourseActivity with the topic and logs an
 * analytics event.
 */
package com.caldetia.android.ui.litaUniversity.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import analytics.AnalyticsLogger
import com.caldetia.android.R
import com.caldetia.android.data.model.CourseTopic
import com.caldetia.android.databinding.ItemUniversityBinding
import com.caldetia.android.ui.binding.loadImageWithPlaceholderAndRadius
import com.caldetia.android.ui.litaUniversity.LitaUniversityCourseActivity
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem

class UniversityItemView : FrameLayout, RecyclerViewItem<CourseTopic?, Any?> {

    private val binding: ItemUniversityBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.item_university, this)
        binding = ItemUniversityBinding.bind(this)
    }

    override fun update(data: CourseTopic?, position: Int, additional: Any?) {
        binding.apply {
            courseCoverIv.loadImageWithPlaceholderAndRadius(data?.pic)
            // The completed mark shows only when topicPass is true, and a null topic or null flag
            // counts as not passed.
            courseCompletedIv.setVisible(data?.topicPass == true)
            titleTv.text = data?.title
            desTv.text = data?.des
            watchVideosTv.text = data?.watchVideos.toString()
            // With 3 watched of 12, the two views read "3" and "/12", which together show "3/12".
            totalVideosTv.text = "/${data?.totalVideos.toString()}"
            // The listener is set again on every bind, so a recycled row opens the topic it shows
            // now.
            clickArea.setOnClickListener { onTopicClicked(data) }
        }
    }

    private fun onTopicClicked(topic: CourseTopic?) {
        context.startActivity(Intent(context, LitaUniversityCourseActivity::class.java).apply {
            // The topic goes in the "data" extra for the course screen to read. It is logged under
            // its topicId after the start request.
            putExtra("data", topic)
        })
        AnalyticsLogger.logEvent("LITA_UNIVERSITY_COURSE_CLICK", "topicId", topic?.topicId)
    }

}
