/*
 * A guide overlay built on GuideView that shows a message with one embedded phrase emphasised. The
 * phrase is inserted into a template string, then located and styled bold and coloured. The OK
 * button is given an ActivityClickListener made with this view and 5.
 */
package com.caldetia.android.ui.home.view

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import com.caldetia.android.R
import com.caldetia.android.databinding.LayoutPlayerNotInterestGuideBinding
import com.caldetia.android.ui.chat.adapter.ActivityClickListener
import com.caldetia.android.ui.utils.getLitaColor
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.GuideView

class PlayerNotInterestGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GuideView(context, attrs, defStyleAttr, 0) {

    val binding: LayoutPlayerNotInterestGuideBinding =
        LayoutPlayerNotInterestGuideBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setBackgroundColor(bgColor)
        binding.apply {
            val playerNotInterestStr = getLitaString(R.string.guide_player_not_interest)
            val hugeStr = getLitaString(R.string.guide_select_player_not_interest, playerNotInterestStr)
            // indexOf finds the first occurrence of the phrase. If a translated template leaves
            // the phrase out, the result is -1, and the plain text is shown without spans.
            val start = hugeStr.indexOf(playerNotInterestStr)
            if (start >= 0) {
                val style = SpannableStringBuilder(hugeStr)
                // The span covers exactly the phrase: if it starts at index 10 and is 14
                // characters long, it spans 10 to 24. EXCLUSIVE_EXCLUSIVE keeps the span from
                // growing over text inserted at either edge.
                style.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    start + playerNotInterestStr.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                style.setSpan(
                    ForegroundColorSpan(getLitaColor("#5BFFF6")),
                    start,
                    start + playerNotInterestStr.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvContent.text = style
            } else {
                tvContent.text = hugeStr
            }
            tvOK.setOnClickListener(ActivityClickListener(this@PlayerNotInterestGuideView, 5))
        }
    }
}
