/*
 * Shows a skill's rating summary and its comment tags as a header. setData hides the whole view
 * for a null skill. Otherwise it writes the score and count line and, if there are tags, builds
 * one styled TextView per tag and passes the list to commentTagGroup. Call setData again whenever
 * the skill changes.
 */
package com.caldetia.android.ui.user.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.caldetia.android.R
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.databinding.ViewAllServiceCommentsHeaderBinding
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.isVisible
import density.DensityUtils

class AllServiceCommentsHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val binding = ViewAllServiceCommentsHeaderBinding.inflate(
        LayoutInflater.from(context), this
    )

    init {
        orientation = VERTICAL
    }

    fun setData(skill: UserDetail.Skill?) {
        if (skill == null) {
            isVisible = false
            return
        }
        isVisible = true

        // A null avgStar shows as 0. For example, avgStar 5 with commentNumWithContent 12 gives
        // the argument "5 · 12".
        val score = (skill.avgStar ?: 0).toString()
        val count = skill.commentNumWithContent

        binding.textView.text = getLitaString(
            R.string.service_review_rating, "$score · $count"
        )

        val tags = skill.commentTags
        // The early return leaves only the tag group hidden, because the rating text above has
        // already been set.
        if (tags.isNullOrEmpty()) {
            binding.commentTagGroup.isVisible = false
            return
        }
        binding.commentTagGroup.isVisible = true
        // Each tag shows as name followed by count in parentheses, so a tag named Fast with num 3
        // reads "Fast(3)". Padding is 12 horizontally and 6 vertically, passed through
        // DensityUtils.dpToPx.
        val views: List<View> = tags.map { tag ->
            TextView(context).apply {
                setTextColor(Color.parseColor("#525566"))
                setBackgroundResource(R.drawable.bg_user_service_header_view2_tag_view)
                textSize = 12f
                text = "${tag.name}(${tag.num})"
                typeface = ResourcesCompat.getFont(context, R.font.archivo_regular)
                setPadding(
                    DensityUtils.dpToPx(context, 12),
                    DensityUtils.dpToPx(context, 6),
                    DensityUtils.dpToPx(context, 12),
                    DensityUtils.dpToPx(context, 6)
                )
            }
        }
        binding.commentTagGroup.setTags(views)
    }

}
